/*
 * Drives the evaluation-report screens through Robolectric against the fake ApiServer, from the
 * home tile's report list to the capability, wrong-question and history reports, and checks the
 * empty and partial cases. Each test starts with reports(), which logs a parent in through
 * Screens, taps the tile and waits until the first page has settled. open() then taps a row button
 * and waits until the report's requests are answered and their results posted. The chart helpers
 * labels, values and floats turn what the MPAndroidChart views were given into lists that can be
 * compared. Every test shares one ApiServer, taken from the Screens rule, so its Store can be
 * changed before the screens ask for anything.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.checkedOptions;
import static com.torletia.parent.Screens.shownPage;
import static com.torletia.parent.Screens.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.book.classify.BookClassifyActivity;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong.LookWrongActivity;
import com.torletia.parent.ui.feature.report.EvaluationReportActivity;
import com.torletia.parent.ui.feature.report.capability.CapabilityReportActivity;
import com.torletia.parent.ui.feature.report.history.HistoryAnalyzeActivity;
import com.torletia.parent.ui.feature.report.wrong.WrongQuestionReportActivity;
import com.torletia.parent.ui.html5.WebActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import app.config.Constants;

/** The evaluation reports, driven from the home tab's 测评报告 tile, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private static final String PARENT = "13800000001";
    private static final String OTHER_PARENT = "13800000002";

    /**
     * The rule is declared before the fields that read it: field initializers run in order, so
     * server below sees a built Screens.
     */
    @Rule
    public final Screens screens = new Screens();
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that anything the fake server derives from store.today stays the
     * same between runs.
     */
    @Before
    public void pinTheDay() {
        server.store.today = LocalDate.of(2025, 3, 20);
    }

    /** The report list, opened from the home tab of a parent as the login screen leaves them, with its first page in. */
    private EvaluationReportActivity reports(String phone) {
        // Waits for the list screen to finish its first load before returning. The request must
        // have been received, and exactly one of the empty page (cl_empty) and the list page
        // (ll_no_empty) must be visible. The empty page must be showing, or the adapter must hold
        // at least one row. Without this wait, a caller could read the list while neither state is
        // drawn yet.
        MainActivity main = screens.home(phone);
        EvaluationReportActivity list = (EvaluationReportActivity) screens.tap(main, R.id.ll_evaluation_report);
        screens.waitFor(() -> server.last("POST report/list") != null && list.cl_empty.getVisibility()
                != list.ll_no_empty.getVisibility() && (list.cl_empty.getVisibility() == View.VISIBLE || count(list.rvList) > 0));
        return list;
    }

    /** A report of the list's row opened by one of its two buttons, once the screen has all its answers in. */
    private Activity open(EvaluationReportActivity list, int position, int button, String... routes) {
        // Only calls received after this index count. Requests made by the list screen earlier
        // therefore cannot satisfy the route check.
        int before = server.received().size();
        Activity report = screens.tap(screens.row(list.rvList, position).findViewById(button));
        // The wait passes once every expected route is among the new calls, counted as "METHOD
        // route" strings. The server must also have answered at least as many calls as it
        // received, so no reply is still pending. Routes not listed are not waited for, even if
        // the screen asks for them.
        screens.waitFor(() -> {
            List<String> asked = new ArrayList<>();
            for (ApiServer.Call c : server.received().subList(before, server.received().size())) asked.add(c.method + " " + c.route);
            return asked.containsAll(List.of(routes)) && server.answered() >= server.received().size();
        });
        // The answers are read on OkHttp threads and then posted to the main looper: let real time pass too.
        long answered = System.currentTimeMillis() + 300;
        screens.waitFor(() -> System.currentTimeMillis() > answered);
        return report;
    }

    /**
     * Returns 0 when no adapter has been set yet, so an empty page and an unbuilt list look the
     * same here.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The parameters one call to each route carried, in the order of the routes. */
    private List<String> params(String param, String... routes) {
        // Reads each route's latest call with server.last, so every route given must already have
        // been called; a missing one would throw before the list is built.
        List<String> out = new ArrayList<>();
        for (String route : routes) out.add(server.last(route).param(param));
        return out;
    }

    /** The names of the bars (or lines) a chart was given, one data set each. */
    private static List<String> labels(Chart<?> chart) {
        // Expects the chart to have data set. getData() is dereferenced directly, so a chart that
        // was never filled fails the test here.
        List<String> out = new ArrayList<>();
        for (IDataSet<?> set : chart.getData().getDataSets()) out.add(set.getLabel());
        return out;
    }

    /** The values a chart was given: each data set's entries, one after another. */
    private static List<Float> values(Chart<?> chart) {
        // Entries are flattened in data-set order. For a bar chart with one set per bar, this
        // gives one value per label in the same order as labels().
        List<Float> out = new ArrayList<>();
        for (IDataSet<?> set : chart.getData().getDataSets()) for (Entry e : set.getEntries()) out.add(e.getY());
        return out;
    }

    /**
     * assertEquals on List<Float> compares with exact Float equality. A double such as 78.33 is
     * cast to float here, so it matches only a chart value that rounds to the same float.
     */
    private static List<Float> floats(double... values) {
        List<Float> out = new ArrayList<>();
        for (double v : values) out.add((float) v);
        return out;
    }

    /** The item of the list dialog that shows now, tapped. */
    private void choose(int position) {
        // Uses the most recent dialog Robolectric recorded, so this must be called right after the
        // tap that opens the list dialog. The short idle lets the click's effects reach the screen
        // before the next assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.lv_dialog_list);
        shadowOf(items).performItemClick(position);
        screens.idle(Duration.ofMillis(100));
    }

    @Test
    public void reportListPagesAndOpensEachReportAndTheHelp() {
        EvaluationReportActivity list = reports(PARENT);
        ApiServer.Call asked = server.last("POST report/list");
        // The first load asks for page 1 with ten rows per page. That is why the list below holds
        // exactly 10 rows before loading more.
        assertEquals(List.of("1", "10"), List.of(asked.param("currentPage"), asked.param("pageSize")));
        // The children's reports of ended evaluations, the newest first: ten to a page.
        assertEquals(10, count(list.rvList));
        View first = screens.row(list.rvList, 0);
        assertEquals(List.of("2025年春季阅读能力测评", "测评人：王小明", "测评时间：2025-03-08", "报告生成时间：2025-03-11"),
                List.of(text(first, R.id.tv_commodity), text(first, R.id.tv_evaluator), text(first, R.id.tv_evaluator_time),
                        text(first, R.id.tv_generation_time_title)));
        assertEquals("测评人：王小芳", text(screens.row(list.rvList, 1), R.id.tv_evaluator));

        // Pulled up at the end, the list asks for the second page, which holds the last report.
        screens.row(list.rvList, 9);
        // Eleven reports exist in all: page 1 holds ten and page 2 one, so after this load the
        // count becomes 11 and the last request carries currentPage 2.
        list.refreshLayout.autoLoadMore();
        screens.waitFor(() -> count(list.rvList) == 11);
        assertEquals("2", server.last("POST report/list").param("currentPage"));
        assertEquals("开学阅读摸底测评", text(screens.row(list.rvList, 10), R.id.tv_commodity));

        // Each row opens its capability report and its wrong-question report on that report.
        Activity capability = screens.tap(screens.row(list.rvList, 10).findViewById(R.id.tv_capability));
        assertEquals(CapabilityReportActivity.class, capability.getClass());
        // The rows pass the whole report bean under the key "EvaluationReportBean". Row 10's bean
        // carries reportId 9601, showing the tapped row's own report is handed on.
        assertEquals("9601", ((EvaluationReportBean) capability.getIntent().getSerializableExtra("EvaluationReportBean")).getReportId());
        capability.finish();
        Activity wrong = screens.tap(screens.row(list.rvList, 10).findViewById(R.id.tv_wrong_question));
        assertEquals(WrongQuestionReportActivity.class, wrong.getClass());
        assertEquals("9601", ((EvaluationReportBean) wrong.getIntent().getSerializableExtra("EvaluationReportBean")).getReportId());
        wrong.finish();

        // The question mark opens the help page.
        Activity help = screens.tap(list, R.id.iv_right);
        assertEquals(WebActivity.class, help.getClass());
        assertTrue(help.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("helpCenter/parent/report/listDescription"));
    }

    @Test
    public void capabilityReportDrawsTheChildsFiguresAndLeadsOn() {
        // The capability screen must fire all four requests before the test reads it. Each is
        // checked below to carry the first row's reportId 9101.
        CapabilityReportActivity report = (CapabilityReportActivity) open(reports(PARENT), 0, R.id.tv_capability,
                "POST report/ability/basic", "POST report/ability/correctRate", "POST report/ability/analysis", "POST report/analysis");
        assertEquals(List.of("9101", "9101", "9101", "9101"), params("reportId", "POST report/ability/basic",
                "POST report/ability/correctRate", "POST report/ability/analysis", "POST report/analysis"));
        assertEquals("ABILITY", server.last("POST report/analysis").param("type"));
        assertEquals(List.of("2025年春季阅读能力测评", "测评人：王小明", "测评时间：2025-03-08", "活动时间：2025-02-28 至 2025-03-10"),
                List.of(text(report, R.id.tv_evaluation_name), text(report, R.id.tv_evaluation_user_name),
                        text(report, R.id.tv_evaluation_time), text(report, R.id.tv_during_event)));

        // The score against the class, the grade and the whole evaluation, worked out from the answers.
        assertEquals(List.of("我的得分", "班级平均分", "年级平均分", "活动平均分"), labels(report.chart_basic_report));
        // The 2.22 in the analysis text below is the child's 70 minus the evaluation average
        // 67.78.
        assertEquals(floats(70, 75, 78.33, 67.78), values(report.chart_basic_report));
        assertEquals("王小明本次测评得分70分，高于活动平均分2.22分，在9名参与者中排第4名。", text(report, R.id.tv_basic_analyze));
        assertEquals("针对推理延展能力，推荐阅读：西游记 青少版、成语故事 彩图版", text(report, R.id.tv_basic_recommend));
        // The radar of the five abilities, and the correct rate of each question type.
        RadarChart radar = report.chart_radar;
        List<Float> five = new ArrayList<>();
        List<String> spokes = new ArrayList<>();
        // Reads the radar's five entries with their axis labels. Index i of the values lines up
        // with spoke i: 推理延展 gets 0, and 评价鉴赏 gets 50.
        for (int i = 0; i < 5; i++) {
            five.add(((RadarEntry) radar.getData().getDataSets().get(0).getEntries().get(i)).getValue());
            spokes.add(radar.getXAxis().getFormattedLabel(i));
        }
        assertEquals(floats(100, 100, 0, 100, 50), five);
        assertEquals(List.of("应用创造", "概括论述", "推理延展", "信息提取", "评价鉴赏"), spokes);
        assertEquals(List.of("单选题", "多选题", "判断题"), labels(report.chart_basic_correct_rate));
        assertEquals(floats(80, 50, 66.67), values(report.chart_basic_correct_rate));
        assertEquals("单选题正确率最高（80%），多选题最低（50%）。", text(report, R.id.tv_basic_correct_rate_analyze));
        assertEquals("综合五项能力，王小明的优势能力是应用创造、概括论述、信息提取，需要加强推理延展、评价鉴赏。",
                text(report, R.id.tv_analysis_analyze));

        // The weaker abilities are buttons; every ability is a tab; the first is drawn at first.
        assertEquals(List.of("推理延展", "评价鉴赏"), screens.column(report.rv_five_ability_btn, R.id.tv_name));
        assertEquals(List.of("应用创造", "概括论述", "推理延展", "信息提取", "评价鉴赏"), screens.column(report.rv_five_ability_tab, R.id.tv_type));
        assertEquals("王小明", text(report, R.id.tv_user_name));
        assertEquals("优势能力：应用创造、概括论述、信息提取；待提升：推理延展、评价鉴赏", text(report, R.id.tv_user_analyze));
        assertEquals(List.of("我的得分", "班级平均", "年级平均", "活动平均"), labels(report.chart_basic_five_ability_analysis));
        assertEquals(floats(100, 87.5, 83.33, 77.78), values(report.chart_basic_five_ability_analysis));
        // Button 0 is 推理延展, which is the third tab, so tab index 2 turns selected. Buttons select
        // tabs by ability, not by position.
        screens.tap(screens.row(report.rv_five_ability_btn, 0));
        assertEquals(floats(0, 37.5, 50, 44.44), values(report.chart_basic_five_ability_analysis));
        assertEquals("推理延展：你的得分0分，班级平均37.5分，年级平均50分，活动平均44.44分。", text(report, R.id.tv_ability_analysis_analyze));
        assertTrue(screens.row(report.rv_five_ability_tab, 2).isSelected());
        // Tapping the fifth tab moves the selection off tab 2 and redraws the chart with 评价鉴赏's
        // four figures, the child's 50 first.
        screens.tap(screens.row(report.rv_five_ability_tab, 4));
        assertEquals(floats(50, 75, 83.33, 66.67), values(report.chart_basic_five_ability_analysis));
        assertTrue(screens.row(report.rv_five_ability_tab, 4).isSelected() && !screens.row(report.rv_five_ability_tab, 2).isSelected());

        // Asking for advice opens customer service and tells the server which report.
        screens.tap(report, R.id.tv_read_ability_promote_serve);
        // The tap sends a service request that the store records. Its reportId and type match the
        // report and the type sent to report/analysis.
        screens.waitFor(() -> server.store.serviceRequests.size() == 1);
        assertEquals(List.of("9101", "ABILITY"), List.of(server.store.serviceRequests.get(0).reportId, server.store.serviceRequests.get(0).type));

        // The recommendation opens the recommended books of the child's grade.
        BooksRecommendActivity books = (BooksRecommendActivity) screens.tap(report, R.id.tv_basic_recommend);
        screens.waitFor(() -> count(books.rvList) == 2);
        // The books screen asks recommend/product with grade 3 and abilityType 2, carried over
        // from this report.
        assertEquals(List.of("3", "2"), List.of(server.last("POST recommend/product").param("grade"),
                server.last("POST recommend/product").param("abilityType")));
        // Each opened screen is finished before the next tap, so screens.tap returns the new
        // screen and not one left on top.
        books.finish();
        Activity help = screens.tap(report, R.id.ll_right);
        assertTrue(help.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("helpCenter/parent/report/abilityReport"));
        help.finish();
        Activity wrong = screens.tap(report, R.id.tv_check_wrong_question);
        assertEquals(WrongQuestionReportActivity.class, wrong.getClass());
        assertTrue(wrong.getIntent().getBooleanExtra("FOCUS_DOWN", false));
        // The wrong-question screen is opened with FOCUS_DOWN true and loads its list for the same
        // reportId 9101.
        screens.waitFor(() -> "9101".equals(server.last("POST report/wrongQuestion/list").param("reportId")));
    }

    @Test
    public void wrongQuestionReportShowsTheWrongQuestionsAndOpensThem() {
        // Five requests must be answered before reading. The last list check pairs the four
        // reportIds with the type WRONG sent to report/analysis.
        WrongQuestionReportActivity report = (WrongQuestionReportActivity) open(reports(PARENT), 0, R.id.tv_wrong_question,
                "POST report/wrongQuestion/basic", "POST report/wrongQuestion/analysis", "POST report/wrongQuestion/scoreInterval",
                "POST report/wrongQuestion/list", "POST report/analysis");
        assertEquals(List.of("9101", "9101", "9101", "9101", "WRONG"), List.of(server.last("POST report/wrongQuestion/basic").param("reportId"),
                server.last("POST report/wrongQuestion/analysis").param("reportId"), server.last("POST report/wrongQuestion/scoreInterval").param("reportId"),
                server.last("POST report/wrongQuestion/list").param("reportId"), server.last("POST report/analysis").param("type")));
        assertEquals("测评人：王小明", text(report, R.id.tv_evaluation_user_name));

        // The correct rate against the class, the grade and all; each ability's; each question's among all.
        assertEquals(List.of("我的正确率", "班级平均正确率", "年级平均正确率", "活动平均正确率"), labels(report.chart_basic_report));
        assertEquals(floats(70, 75, 78.33, 67.78), values(report.chart_basic_report));
        // Ten questions with 7 right gives 3 wrong and 7/10 = 70%, the same 70 as the first bar
        // above.
        assertEquals("本次测评共10题，王小明答对7题，答错3题，正确率70%。", text(report, R.id.tv_basic_analyze));
        assertEquals(List.of("应用创造", "概括论述", "推理延展", "信息提取", "评价鉴赏"), labels(report.chart_topic_analysis));
        assertEquals(floats(100, 100, 0, 100, 50), values(report.chart_topic_analysis));
        assertEquals("王小明在应用创造上正确率最高（100%），在推理延展上最低（0%）。", text(report, R.id.tv_ability_accuracy_analysis));
        assertEquals("全部9名参与者的平均正确率为67.78%，第5题正确率最低（33.33%）。", text(report, R.id.tv_accuracy_analysis));
        assertEquals(10, count(report.rv_magic_progress_circle));
        // Rows are zero-based, so row 4 is question 5, the question the text above names as lowest
        // at 33.33%.
        assertEquals(List.of("第5题", "33.33%"), List.of(text(screens.row(report.rv_magic_progress_circle, 4), R.id.tv_name),
                text(screens.row(report.rv_magic_progress_circle, 4), R.id.tv_progress)));

        // How many scored in each interval, the child's drawn in the stronger colour; then the school only.
        assertEquals(List.of("60分以下", "60-69分", "70-79分", "80-89分", "90-100分"), labels(report.chart_range_scores));
        // The five interval counts sum to 9, the number of participants. The child's score of 70
        // falls in the third interval (70-79), which is why data set 2 is drawn with
        // color_my_score.
        assertEquals(floats(3, 1, 2, 1, 2), values(report.chart_range_scores));
        assertEquals(ContextCompat.getColor(app, R.color.color_my_score), report.chart_range_scores.getData().getDataSets().get(2).getColor());
        screens.tap(report, R.id.tv_chart_range_scores);
        // Choosing the dialog's second item narrows the intervals to the school. Only the first
        // interval changes, from 3 to 2.
        choose(1);
        assertEquals("本校活动", text(report, R.id.tv_chart_range_scores));
        assertEquals(floats(2, 1, 2, 1, 2), values(report.chart_range_scores));
        screens.tap(report, R.id.tv_error_message);
        choose(1);
        assertEquals("导师错题分析", text(report, R.id.tv_error_message));

        // The wrong questions by number; a number opens that answer.
        assertEquals(List.of("5", "6", "8"), screens.column(report.rv_question, R.id.tv_number));
        assertEquals("王小明本次测评答错3题：推理延展2题、评价鉴赏1题，建议多练习推理延展类题目。",
                text(report, R.id.tv_wrong_question_list_analysis));
        LookWrongActivity look = (LookWrongActivity) screens.tap(screens.row(report.rv_question, 0));
        // The answer screen is read only once it shows question 5. Its request names answerId
        // 910105, the answer behind the first wrong row.
        screens.waitFor(() -> "5".equals(text(look, R.id.tv_topic_index)));
        assertEquals("910105", server.last("POST report/wrongQuestion/view").param("answerId"));
        View question = shownPage(look.roll_checkwrong.getViewPager());
        assertEquals("夏洛为什么要在网上织字？", text(question, R.id.tv_question_name));
        assertEquals("出自《夏洛的网》", text(question, R.id.tv_bookname));
        assertEquals("B", text(question, R.id.tv_rightanswer));
        // The child chose A while the right answer is B, which is why this question is among the
        // wrong ones.
        assertEquals(List.of("A"), checkedOptions(question));
        look.finish();

        // Advice, and the recommended books.
        screens.tap(report, R.id.tv_button);
        screens.waitFor(() -> server.store.serviceRequests.size() == 1);
        // Only one service request exists, because each test starts from its own store.
        assertEquals("WRONG", server.store.serviceRequests.get(0).type);
        BooksRecommendActivity books = (BooksRecommendActivity) screens.tap(report, R.id.tv_wrong_question_list_recommend);
        // The books screen receives grade and ability as int extras. Here they are 3 and 2, the
        // values the capability report sent as request parameters.
        assertEquals(List.of(3, 2), List.of(books.getIntent().getIntExtra("GRADE", 0), books.getIntent().getIntExtra("ABILITY", 0)));
        screens.waitFor(() -> count(books.rvList) == 2);
    }

    @Test
    public void historyAnalysisStartedWithAReportOfTheList() {
        EvaluationReportActivity list = reports(PARENT);
        // Nothing opens it: it is started with the report bean a row of the list holds, as the rows pass it on.
        EvaluationReportBean bean = list.adapter.getItem(0);
        // The extra's key is the bean's simple class name, the same "EvaluationReportBean" key the
        // list rows use when they start a report.
        HistoryAnalyzeActivity history = (HistoryAnalyzeActivity) screens.start(new Intent(app, HistoryAnalyzeActivity.class)
                .putExtra(EvaluationReportBean.class.getSimpleName(), bean));
        assertEquals(List.of("历史分析", "2025年春季阅读能力测评", "测评人：王小明", "活动时间：2025-02-28 至 2025-03-10"),
                List.of(text(history, R.id.tv_title), text(history, R.id.tv_evaluation_name), text(history, R.id.tv_evaluation_user_name),
                        text(history, R.id.tv_during_event)));
        // The first bar is the current answer; the three before it are earlier periods, each a
        // separate data set.
        assertEquals(List.of("本次答题", "2021年12月", "2021年6月", "2020年12月"), labels(history.chart_history_answer_score));
        assertEquals(floats(65, 75, 35, 95), values(history.chart_history_answer_score));
        assertEquals(floats(52, 20.3, 80.5, 67.7, 58.2), values(history.chart_line));
        assertEquals(List.of("测评得分", "2021年10月", "2021年11月", "2021年12月"), labels(history.chart_ability_accuracy));

        assertEquals(List.of("应用创造", "概括论述", "推理延展", "信息提取", "评价鉴赏"), screens.column(history.rv_five_ability_tab, R.id.tv_type));
        // Selecting tab 3 clears the first tab, so only one tab is selected at a time.
        screens.tap(screens.row(history.rv_five_ability_tab, 3));
        assertTrue(screens.row(history.rv_five_ability_tab, 3).isSelected() && !screens.row(history.rv_five_ability_tab, 0).isSelected());
        screens.tap(history, R.id.ll_right);
        // The right-hand button only shows a toast here; no screen opens.
        assertEquals("666666", ShadowToast.getTextOfLatestToast());
        screens.tap(history, R.id.ll_back);
        assertTrue(history.isFinishing());
    }

    @Test
    public void aChildWithNoReportGetsTheEmptyPageThatLeadsToTheBooks() {
        // Adds a child to the second parent before login, so the list is asked for a parent who
        // has a child but no report. reports() then settles on the empty page.
        server.store.userByPhone(OTHER_PARENT).children.add("1002");
        EvaluationReportActivity list = reports(OTHER_PARENT);
        assertEquals(View.VISIBLE, list.cl_empty.getVisibility());
        assertEquals(View.GONE, list.ll_no_empty.getVisibility());
        assertEquals(0, count(list.rvList));
        assertTrue(Screens.texts(list).containsAll(List.of("测评报告", "还没有测评报告")));
        // The empty page's button leads to the book categories, and its own help button opens the
        // same list description as the full page.
        assertEquals(BookClassifyActivity.class, screens.tap(list, R.id.tv_empty_submit).getClass());
        Activity help = screens.tap(list, R.id.ll_right_empty);
        assertTrue(help.getIntent().getStringExtra(Constants.H5_URL_KEY).endsWith("helpCenter/parent/report/listDescription"));
    }

    @Test
    public void aReportThatTestsSomeAbilitiesDrawsAllFiveAndNamesOnlyTheTested() {
        // 《小王子》专题测评 keeps only its first two questions (信息提取, 概括论述); report 9301 answers both right.
        for (Store.Evaluation e : server.store.evaluations) if (e.id.equals("93")) e.questions = List.of("802", "804");
        CapabilityReportActivity report = (CapabilityReportActivity) open(reports(PARENT), 4, R.id.tv_capability,
                "POST report/ability/basic", "POST report/ability/correctRate", "POST report/ability/analysis", "POST report/analysis");
        assertEquals("9301", server.last("POST report/ability/basic").param("reportId"));
        List<Float> five = new ArrayList<>();
        for (Entry e : report.chart_radar.getData().getDataSets().get(0).getEntries()) five.add(((RadarEntry) e).getValue());
        // The radar still has all five spokes: the two tested abilities are 100 and the three
        // untested ones are 0.
        assertEquals(floats(0, 100, 0, 100, 0), five);
        assertEquals("所测两项能力都很出色，推荐阅读：西游记 青少版、成语故事 彩图版", text(report, R.id.tv_basic_recommend));
        // The untested abilities score 0 but are not listed as needing work; the texts name only
        // the two tested abilities.
        assertEquals("优势能力：概括论述、信息提取；待提升：无", text(report, R.id.tv_user_analyze));
        assertEquals("综合所测两项能力，王小明各项能力都不低于活动平均水平，继续保持！", text(report, R.id.tv_analysis_analyze));
    }

    @Test
    public void aReportWithNoWrongQuestionsSaysSo() {
        // Only three routes are waited for, so this test does not depend on whether a report
        // without wrong questions also asks for its analysis or intervals.
        WrongQuestionReportActivity report = (WrongQuestionReportActivity) open(reports(PARENT), 4, R.id.tv_wrong_question,
                "POST report/wrongQuestion/basic", "POST report/wrongQuestion/list", "POST report/analysis");
        assertEquals("9301", server.last("POST report/wrongQuestion/list").param("reportId"));
        assertEquals("《小王子》专题测评", text(report, R.id.tv_evaluation_name));
        assertEquals(0, count(report.rv_question));
        // With no wrong rows, the error message block is hidden and the empty text is shown
        // instead.
        assertEquals(View.GONE, report.tv_error_message_info.getVisibility());
        assertEquals("本次测评没有错题，继续保持！", text(report, R.id.tv_empty_massage));
        assertEquals("王小明本次测评全部答对，没有错题，继续保持！", text(report, R.id.tv_wrong_question_list_analysis));
        // All four correct rates are 100 except the evaluation average of 90, so the child's
        // all-correct result heads the chart.
        assertEquals(floats(100, 100, 100, 90), values(report.chart_basic_report));
    }
}
