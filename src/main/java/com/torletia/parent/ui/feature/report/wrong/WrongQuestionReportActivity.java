/*
 * Shows a wrong-question report for one evaluation, and the EvaluationReportBean passed in the
 * intent supplies its header and its reportId. initView fires five presenter requests keyed by
 * that reportId, and each return callback fills its own part of the page: three bar charts, a grid
 * of ring items, a five-column question grid, and analysis and recommendation text. Two list
 * pickers send the chosen index back through mRxManager under the tags TYPE_ACTIVITY and
 * TYPE_ANALYZE. The score-interval response is cached so that the range picker can redraw that
 * chart from evaluation or school data without a new request. Every bar chart is built by
 * setChartData, which uses setXAxis and setYAxis.
 */
package com.torletia.parent.ui.feature.report.wrong;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean.Capability;
import com.torletia.parent.bean.ContrastScoreDTO;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.bean.QuestionBean;
import com.torletia.parent.bean.Recommend;
import com.torletia.parent.bean.ReportAnalysisBean;
import com.torletia.parent.bean.WrongQuestionAnalysisBean;
import com.torletia.parent.bean.WrongQuestionBasicBean;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong.LookWrongActivity;
import com.torletia.parent.ui.feature.report.capability.BarChartBean;
import com.torletia.parent.ui.html5.WebActivity;

import app.page.BaseResponse;
import app.base.BaseActivity;
import app.config.Constants;
import app.common.CustomerServiceLauncher;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import lib.core.common.widget.update.ListDialogBuilder;
import e.p.resources.ConfirmDialog;

import com.github.mikephil.charting.data.BaseDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题报告
 */
public class WrongQuestionReportActivity extends BaseActivity<WrongQuestionReportPresenter, WrongQuestionReportModel> implements WrongQuestionReportContract.View {

    @BindView(R.id.tv_evaluation_name)
    public TextView tv_evaluation_name;
    @BindView(R.id.tv_evaluation_user_name)
    public TextView tv_evaluation_user_name;
    @BindView(R.id.tv_evaluation_time)
    public TextView tv_evaluation_time;
    @BindView(R.id.tv_during_event)
    public TextView tv_during_event;
    @BindView(R.id.tv_basic_analyze)
    public TextView tv_basic_analyze;
    @BindView(R.id.tv_ability_accuracy_analysis)
    public TextView tv_ability_accuracy_analysis;
    @BindView(R.id.tv_accuracy_analysis)
    public TextView tv_accuracy_analysis;
    @BindView(R.id.tv_error_message)
    public TextView tv_error_message;
    @BindView(R.id.tv_error_message_info)
    public TextView tv_error_message_info;
    @BindView(R.id.chart_basic_report)
    public BarChart chart_basic_report;
    @BindView(R.id.chart_topic_analysis)
    public BarChart chart_topic_analysis;
    @BindView(R.id.chart_range_scores)
    public BarChart chart_range_scores;
    @BindView(R.id.tv_wrong_question_list_analysis)
    public TextView tv_wrong_question_list_analysis;
    @BindView(R.id.tv_wrong_question_list_recommend)
    public TextView tv_wrong_question_list_recommend;
    @BindView(R.id.rv_question)
    public RecyclerView rv_question;
    @BindView(R.id.rv_magic_progress_circle)
    public RecyclerView rv_magic_progress_circle;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.toolbar)
    public LinearLayoutCompat toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_back)
    public LinearLayoutCompat ll_back;
    @BindView(R.id.tv_chart_range_scores)
    public TextView tv_chart_range_scores;
    @BindView(R.id.tv_empty_massage)
    public TextView tv_empty_massage;

    /**
     * Built in initAdapter and filled by returnReportWrongQuestionList. initView creates it before
     * any request is sent, so the list callback never finds it null.
     */
    private QuestionAdapter adapter;
    /**
     * Read from the intent in initView. When it is null the header stays blank and none of the
     * request methods sends anything, because each one needs getReportId.
     */
    private EvaluationReportBean mReportBean;

    /**
     * The same tag is given to mRxManager.register and to the ListDialogBuilder for the range
     * picker, which pairs that dialog's selection with onActivityRangeSelected.
     */
    private String TYPE_ACTIVITY = "TYPE_ACTIVITY";
    /**
     * Pairs the analysis-type picker with onAnalyzeTypeSelected in the same way that TYPE_ACTIVITY
     * pairs the range picker.
     */
    private String TYPE_ANALYZE = "TYPE_ANALYZE";
    /**
     * Last chosen range index. It is passed to setSelectedIndex so the picker reopens on the
     * current choice.
     */
    private int index_activity = 0;
    /**
     * Last chosen analysis index, used to preselect the analysis picker on reopening.
     */
    private int index_analyze = 0;

    /**
     * Labels for the range picker. Index 0 selects getEvaluationResult with getTotal, and index 1
     * selects getSchoolResult with getTotalSchool, in onActivityRangeSelected.
     */
    private String[] activitys = new String[]{"本次活动", "本校活动"};
    private ConfirmDialog dialogActivity;

    /**
     * Holds both the evaluation and the school score intervals. It stays null until
     * returnReportWrongQuestionScoreInterval succeeds, and until then range changes only update
     * the label.
     */
    private WrongQuestionScoreIntervalBean mWrongQuestionScoreIntervalBean;

    /**
     * Labels for the analysis picker, written into tv_error_message when one is chosen.
     */
    private String[] analyzes = new String[]{"查看错题", "导师错题分析"};
    private ConfirmDialog dialogAnalyze;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_question_report;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(ContextCompat.getColor(mContext, R.color.color_report_start)).navigationBarColorInt(Color.WHITE).autoDarkModeEnable(true).init();

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        tvTitle.setText("错题报告");

        // Each chart shows this text until setChartData gives it data. A chart whose response
        // fails or has no list keeps showing it.
        chart_basic_report.setNoDataText(getString(R.string.str_empty));
        chart_topic_analysis.setNoDataText(getString(R.string.str_empty));
        chart_range_scores.setNoDataText(getString(R.string.str_empty));

        Intent intent = getIntent();
        // The extra key is the bean's simple class name, so the starting screen must use the same
        // key.
        mReportBean = (EvaluationReportBean) intent.getSerializableExtra(EvaluationReportBean.class.getSimpleName());

        if (mReportBean != null) {
            tv_evaluation_name.setText(mReportBean.getEvaluationName());
            tv_evaluation_user_name.setText("测评人：" + mReportBean.getEvaluationUserName());
            tv_evaluation_time.setText("测评时间：" + mReportBean.getEvaluationTime());
            tv_during_event.setText("活动时间：" + mReportBean.getDuringEvent());
        }

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The toolbar fades in over a scroll distance of 1.5 toolbar heights. With a 100
                // px toolbar, unitheight is 150, and scrollY 75 gives colorA = (int)(255 × 0.5) =
                // 127.
                float unitheight = 1.5f * toolbar.getHeight();
                if (scrollY <= unitheight) {
                    // 8位的16进制，其中前两位代表其透明度。
                    int colorA = (int) (255 * (scrollY / unitheight));
                    // Only the alpha changes with scroll, and the title text fades in with the
                    // same alpha. Past the threshold, a fixed color resource replaces the computed
                    // one.
                    toolbar.setBackgroundColor(Color.argb(colorA, 0x2F, 0xCC, 0xCB));
                    tvTitle.setTextColor(Color.argb(colorA, 255, 255, 255));
                } else {
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_report_start));
                }
            }
        });

        // Registered before any picker can open, so each selection published under a tag reaches
        // its handler.
        mRxManager.register(TYPE_ACTIVITY, (Integer integer) -> onActivityRangeSelected(integer));
        mRxManager.register(TYPE_ANALYZE, (Integer integer) -> onAnalyzeTypeSelected(integer));

        // Must run before the requests below, since returnReportWrongQuestionList calls
        // setNewInstance on the adapter.
        initAdapter();

        // Each of the five callbacks writes only its own views, so this class does not depend on
        // the order in which they return.
        reportWrongQuestionBasic();
        reportWrongQuestionAnalysis();
        reportWrongQuestionScoreInterval();
        returnReportWrongQuestionList();
        reportAnalysis("WRONG");

        // 需要时滚动到底部
        if (getIntent().getBooleanExtra("FOCUS_DOWN", false)) {
            startProgressDialog();
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopProgressDialog();
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 600);
        }
    }

    private void onActivityRangeSelected(Integer integer) throws Throwable {

        // Closes the picker that produced this selection. The label and the index are updated even
        // when no data is cached yet.
        if (dialogActivity != null) {
            dialogActivity.dismiss();
        }
        tv_chart_range_scores.setText(activitys[integer]);
        index_activity = integer;
        if (mWrongQuestionScoreIntervalBean == null) {
            return;
        }
        int total = 0;

        // Index 0 draws the evaluation intervals scaled to getTotal, and index 1 draws the school
        // intervals scaled to getTotalSchool.
        List<WrongQuestionScoreIntervalBean.Capability> result = null;
        if (integer == 0) {
            result = mWrongQuestionScoreIntervalBean.getEvaluationResult();
            total = mWrongQuestionScoreIntervalBean.getTotal();
        } else if (integer == 1) {
            result = mWrongQuestionScoreIntervalBean.getSchoolResult();
            total = mWrongQuestionScoreIntervalBean.getTotalSchool();
        }

        setWrongQuestionScoreInterval(result, total);
    }

    private void onAnalyzeTypeSelected(Integer integer) throws Throwable {
        if (dialogAnalyze != null) {
            dialogAnalyze.dismiss();
        }
        // Shows the chosen label and stores the index so the picker reopens on it.
        tv_error_message.setText(analyzes[integer]);
        index_analyze = integer;
        if (integer == 0) {

        } else if (integer == 1) {

        }
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_error_message, R.id.tv_chart_range_scores, R.id.tv_button})
    public void onViewClicked(View view) {

        // Repeated taps on the same view within the ClickUtils window are dropped, so one tap
        // cannot open a screen or dialog twice.
        if (ClickUtils.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                Intent intent = new Intent(mContext, WebActivity.class);
                // The help page address is built from App.getBaseUrl and App.getClientType with a
                // fixed path for this report.
                intent.putExtra(Constants.WEB_URL, App.getBaseUrl() + "helpCenter/" + App.getClientType() + "/report/wrongQuestion");
                startActivity(intent);
                break;
            case R.id.tv_chart_range_scores:
                // A new builder is made on each tap. The returned dialog is kept so that the
                // selection handler can dismiss it.
                ListDialogBuilder dialog = new ListDialogBuilder(this, TYPE_ACTIVITY);
                dialog.setItems(activitys);
                dialog.init();
                dialog.setSelectedIndex(index_activity);
                dialogActivity = dialog.show();
                break;
            case R.id.tv_error_message:
                dialog = new ListDialogBuilder(this, TYPE_ANALYZE);
                dialog.setItems(analyzes);
                dialog.init();
                dialog.setSelectedIndex(index_analyze);
                dialogAnalyze = dialog.show();
                break;
            case R.id.tv_button:
                // Customer service opens even without a report. The presenter is told about it
                // only when a reportId is known, with type WRONG.
                CustomerServiceLauncher.openCustomerService(mContext);
                if (mReportBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("reportId", mReportBean.getReportId());
                    map.put("type", "WRONG");
                    mPresenter.readService(map);
                }
                break;
            default:
                break;
        }
    }

    private void initAdapter() {

        // Questions are laid out five to a row.
        rv_question.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        adapter = new QuestionAdapter(R.layout.item_question);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                List<QuestionBean> data = adapter.getData();
                QuestionBean bean = data.get(position);
                // Clears every flag before setting the tapped one, so at most one question is
                // marked selected.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                }
                bean.setSelected(true);

                // A full refresh is used because the previously selected item can be anywhere in
                // the list.
                adapter.notifyDataSetChanged();

                // Opens the question detail with the answer id and row number of the tapped item.
                Intent intent = new Intent(mContext, LookWrongActivity.class);
                intent.putExtra("answerId", bean.getId());
                intent.putExtra("rowNum", bean.getRowNum());
                startActivity(intent);
            }
        });
        rv_question.setAdapter(adapter);
    }

    /**
     * 错题报告基本情况
     */
    private void reportWrongQuestionBasic() {

        // Sends only the reportId. The same null guard and map shape repeat in the request methods
        // below.
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportWrongQuestionBasic(map);
        }
    }

    /**
     * 错题报告数据分析
     */
    private void reportWrongQuestionAnalysis() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportWrongQuestionAnalysis(map);
        }
    }

    /**
     * 错题得分区间
     */
    private void reportWrongQuestionScoreInterval() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            // The response is cached in mWrongQuestionScoreIntervalBean, which serves later range
            // switches.
            mPresenter.reportWrongQuestionScoreInterval(map);
        }
    }

    /**
     * 错题列表
     */
    private void returnReportWrongQuestionList() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportWrongQuestionList(map);
        }
    }

    /**
     * 错题报告统计评价
     */
    private void reportAnalysis(String type) {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            // The type value is passed on unchanged. initView asks for WRONG.
            map.put("type", type);
            mPresenter.reportAnalysis(map);
        }
    }

    /**
     * 错题报告统计评价
     */
    @Override
    public void returnReportAnalysis(BaseResponse<ReportAnalysisBean> response) {
        // On failure the server message is toasted. A success with null data leaves the text views
        // unchanged.
        if (response.success()) {
            ReportAnalysisBean bean = response.data;
            if (bean != null) {
                tv_wrong_question_list_analysis.setText(bean.getAnalyze());
                // setRecommend attaches the click handler even when the recommendation is null.
                setRecommend(bean.getReportRecommend(), tv_wrong_question_list_recommend);
            }
        } else {
            ToastUtils2.show(response.msg);
        }
    }

    /**
     * 错题报告数据分析
     */
    @Override
    public void returnReportWrongQuestionAnalysis(BaseResponse<WrongQuestionAnalysisBean> response) {
        if (response.success()) {
            WrongQuestionAnalysisBean bean = response.data;
            if (bean != null) {

                // Sorted by orderNo before display. Every entry needs a non-null orderNo, since
                // compareTo is called on it.
                List<Capability> usageRateCapability = bean.getQuestionCorrectAnswerRate();
                if (usageRateCapability != null) {
                    // 按 orderNo 对集合排序
                    Collections.sort(usageRateCapability, (o1, o2) -> o1.getOrderNo().compareTo(o2.getOrderNo()));
                    setScoreAbilityAnalyze(usageRateCapability);
                }
                List<Capability> abilityCapability = bean.getAbilityCorrectAnswerRate();
                if (abilityCapability != null) {
                    // 按 orderNo 对集合排序
                    Collections.sort(abilityCapability, (o1, o2) -> o1.getOrderNo().compareTo(o2.getOrderNo()));
                    // The first five abilities get fixed colors by position, and any later one
                    // uses app_color. With seven abilities, indices 5 and 6 share app_color.
                    List<BarChartBean> mData = new ArrayList<>(abilityCapability.size());
                    int[] color = new int[]{R.color.color_a, R.color.color_b, R.color.color_c, R.color.color_d, R.color.color_e};
                    for (int i = 0; i < abilityCapability.size(); i++) {
                        Capability capability = abilityCapability.get(i);
                        mData.add(i, new BarChartBean(capability.getName(), capability.getValue().floatValue(), i < 5 ? color[i] : R.color.app_color));
                    }
                    // Bars are percentages on a 0–110 axis (100 × 1.1). The value labels end in %,
                    // and the x labels are not rotated.
                    setChartData(chart_topic_analysis, 100, "%", mData, 0.0f);
                }
                tv_ability_accuracy_analysis.setText(bean.getAbilityAccuracyAnalysis());
                tv_accuracy_analysis.setText(bean.getAccuracyAnalysis());
            }
        } else {
            ToastUtils2.show(response.msg);
        }
    }

    /**
     * 错题报告基本情况
     */
    @Override
    public void returnReportWrongQuestionBasic(BaseResponse<WrongQuestionBasicBean> response) {
        if (response.success()) {
            WrongQuestionBasicBean bean = response.data;
            if (bean != null) {

                List<ContrastScoreDTO> contrastScoreDTOList = bean.getContrastScore();
                if (contrastScoreDTOList != null) {
                    // 按 orderNo 对集合排序
                    Collections.sort(contrastScoreDTOList, (o1, o2) -> o1.getOrderNo().compareTo(o2.getOrderNo()));
                    List<BarChartBean> mData = new ArrayList<>(contrastScoreDTOList.size());
                    // Bar colors alternate between two resources by position, and bars past the
                    // fourth fall back to app_color.
                    int[] color = new int[]{R.color.color_my_score, R.color.color_9bd7d6, R.color.color_my_score, R.color.color_9bd7d6};
                    for (int i = 0; i < contrastScoreDTOList.size(); i++) {
                        ContrastScoreDTO contrastScoreDTO = contrastScoreDTOList.get(i);
                        mData.add(i, new BarChartBean(contrastScoreDTO.getName(), contrastScoreDTO.getValue().floatValue(), i < 4 ? color[i] : R.color.app_color));
                    }
                    // Same percentage scale as the ability chart, but the x labels are rotated −10
                    // degrees.
                    setChartData(chart_basic_report, 100, "%", mData, -10.0f);
                }
                tv_basic_analyze.setText(bean.getAnalyze());
            }
        } else {
            ToastUtils2.show(response.msg);
        }
    }

    private void setScoreAbilityAnalyze(List<Capability> contrastScoreRateCapability) {
        // A new adapter and layout manager are made on every call, three rings to a row, so
        // repeated responses replace the grid instead of adding to it.
        rv_magic_progress_circle.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        BaseQuickAdapter<Capability, BaseViewHolder> adapter = new MagicProgressCircleAdapter(R.layout.item_magic_progress_circle);
        rv_magic_progress_circle.setAdapter(adapter);
        adapter.setNewInstance(contrastScoreRateCapability);
    }

    /**
     * 错题得分区间
     */
    @Override
    public void returnReportWrongQuestionScoreInterval(BaseResponse<WrongQuestionScoreIntervalBean> response) {
        if (response.success()) {
            // The cache is overwritten even with null, which disables range redraws until a
            // non-null response arrives.
            mWrongQuestionScoreIntervalBean = response.data;
            if (mWrongQuestionScoreIntervalBean != null) {
                // The first draw always uses the evaluation intervals and getTotal, which matches
                // the default range index 0.
                setWrongQuestionScoreInterval(mWrongQuestionScoreIntervalBean.getEvaluationResult(), mWrongQuestionScoreIntervalBean.getTotal());
            }
        } else {
            ToastUtils2.show(response.msg);
        }
    }

    /**
     * 错题得分区间
     */
    private void setWrongQuestionScoreInterval(List<WrongQuestionScoreIntervalBean.Capability> result, int total) {

        // A null list leaves the chart as it was. Bars flagged by isShow take color_my_score, and
        // the rest take color_9bd7d6.
        if (result != null) {
            // 按 orderNo 对集合排序
            Collections.sort(result, (o1, o2) -> o1.getOrderNo().compareTo(o2.getOrderNo()));
            List<BarChartBean> mData = new ArrayList<>(result.size());
            for (int i = 0; i < result.size(); i++) {
                WrongQuestionScoreIntervalBean.Capability capability = result.get(i);
                mData.add(i, new BarChartBean(capability.getName(), capability.getValue().floatValue(), capability.isShow() ? R.color.color_my_score : R.color.color_9bd7d6));
            }
            // The Y range is the head count. With total 20 the axis tops out at 22, and the 人
            // suffix makes value labels whole numbers.
            setChartData(chart_range_scores, total, "人", mData, -10.0f);
        }
    }

    /**
     * 错题列表
     */
    @Override
    public void returnReportWrongQuestionList(BaseResponse<List<QuestionBean>> response) {
        if (response.success()) {
            List<QuestionBean> list = response.data;
            // For an empty or null list the info line is hidden and the server message fills the
            // empty text. The list still goes to the adapter, which clears the grid.
            if (list == null || list.size() == 0) {
                tv_error_message_info.setVisibility(View.GONE);
                tv_empty_massage.setText(response.msg);
            } else {
                tv_error_message_info.setVisibility(View.VISIBLE);
            }
            adapter.setNewInstance(list);
        } else {
            ToastUtils2.show(response.msg);
        }
    }

    /**
     * Each bar becomes its own data set so that each can carry its own color. Bar i sits at x = i,
     * which lets the axis formatter map an x value straight back to mData.
     */
    private void setChartData(BarChart barChart, int maxYRange, String axisRightValueFormatter, List<BarChartBean> mData, float axisMaximum) {

        barChart.getLegend().setEnabled(false);

        setXAxis(barChart, mData.size(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Granularity 1 in setXAxis keeps the labels on whole x values, so the cast gives
                // a valid index into mData.
                return mData.get((int) value).getName();
            }
        }, axisMaximum);
        setYAxis(barChart, maxYRange);

        List sets = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            ArrayList<BarEntry> values = new ArrayList<>();
            values.add(new BarEntry(i, mData.get(i).getValue()));
            BaseDataSet<BarEntry> set = new BarDataSet(values, mData.get(i).getName());
            set.setColor(mContext.getResources().getColor(mData.get(i).getBarColor()));
            set.setValueTextColor(mContext.getResources().getColor(R.color.color_orange));
            set.setValueTextSize(12.f);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // With the 人 suffix the value is truncated to an integer, so 12.0 shows as 12.
                    // Any other suffix gets two decimals, so 85.5 with % shows as 85.50%.
                    return "人".equals(axisRightValueFormatter) ? ((int) value) + "" : new DecimalFormat("0.00").format(value) + axisRightValueFormatter;
                }
            });
            sets.add(set);
        }

        BarData data = new BarData(sets);
        // Each bar takes 0.4 of the unit spacing between x positions.
        data.setBarWidth(0.4f);

        barChart.getAxisRight().setEnabled(false);
        barChart.setData(data);
        barChart.getDescription().setEnabled(false);
        barChart.invalidate();
        // Touch is turned off, so the chart cannot be zoomed or dragged.
        barChart.setTouchEnabled(false);
    }

    /**
     * The text is set only when the recommendation string is present and is parsed as HTML. The
     * click listener is attached in every case, and a null bean is ignored when clicked.
     */
    private void setRecommend(Recommend bean, TextView recommendView) {
        if (bean != null) {
            if (bean.getRecommend() != null) {
                recommendView.setText(Html.fromHtml(bean.getRecommend()));
            }
        }
        recommendView.setOnClickListener((View view) -> onRecommendClick(bean, view));
    }

    /**
     * Opens the book recommendation screen with the grade and ability from the bean, subject to
     * the same fast-click guard as onViewClicked.
     */
    private void onRecommendClick(Recommend bean, View view) {
        if (ClickUtils.isFastClick(view.getId())) return;
        if (bean != null) {
            startActivity(new Intent(mContext, BooksRecommendActivity.class)
                    .putExtra("GRADE", bean.getGrade())
                    .putExtra("ABILITY", bean.getAbility()));
        }
    }

    /**
     * The axisMaximum argument is used as the label rotation angle in degrees. Callers pass 0 or
     * −10.
     */
    private void setXAxis(BarChart barChart, int size, ValueFormatter valueFormatter, float axisMaximum) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(axisMaximum);
        // One label per bar, since the label count equals the number of entries.
        xAxis.setLabelCount(size);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1.2f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(valueFormatter);
        xAxis.setYOffset(2f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
        xAxis.setGranularity(1f);
    }

    private void setYAxis(BarChart barChart, int maxYRange) {
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);

        leftAxis.setAxisMinimum(0);
        // The top is 10% above maxYRange, so 100 becomes 110. The bottom is pinned at 0.
        leftAxis.setAxisMaximum((float) (maxYRange * 1.1));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(Color.GRAY);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
