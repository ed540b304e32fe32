/*
 * Robolectric tests that drive the parent app's reading-task screens end to end through the
 * Screens rule, which owns a fake ApiServer whose Store holds users, notes, tests and rankings.
 * Each test opens the home screen for a phone, taps into the reading task, waits for the
 * asynchronous loads, then checks the shown rows against the store and the requests the server
 * recorded. Likes, comments and rewards change the store, and the tests read that state back with
 * note() and userByPhone. The store's day is pinned before every test, so the week and month
 * windows, the dated rows and the ranking sums stay fixed.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.checkedOptions;
import static com.torletia.parent.Screens.page;
import static com.torletia.parent.Screens.shownPage;
import static com.torletia.parent.Screens.text;
import static com.torletia.parent.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.adapter.NotesAdapter;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;
import com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong.LookWrongActivity;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.activity.MonthEvaluationActivity;
import com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment.MonthClassFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.activity.WeekEvaluationActivity;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekAllSchoolFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekClassFragment;
import com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment.WeekGradeFragment;
import com.torletia.parent.ui.feature.readtask.readprogress.ReadProgressActivity;
import com.torletia.parent.ui.feature.readtask.ReadTaskActivity;
import com.torletia.parent.ui.feature.showphoto.ImageShowActivity;
import com.torletia.parent.ui.fragment.ChildNotesFragment;
import com.torletia.parent.ui.fragment.ClassNotesFragment;
import com.torletia.parent.ui.fragment.EvaluationDataChildrenFragment;
import com.torletia.parent.ui.fragment.EvaluationDataTeacherFragment;
import com.torletia.parent.ui.fragment.ReadProgressChildrenFragment;
import com.torletia.parent.ui.fragment.ReadProgressTeacherFragment;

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

import apiserver.ApiServer;
import apiserver.Store;
import app.core.base.util.SpUtils;

/** The reading-task jobs, driven from the home tab's 阅读任务 tile, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
    /**
     * The first phone has a bound child whose student id is 1001 in the recorded calls; the second
     * has none, so its requests carry childrenId 0 and the gated screens ask for a binding
     * instead.
     */
    private static final String PARENT = "13800000001";
    private static final String PARENT_WITHOUT_CHILD = "13800000002";

    @Rule
    public final Screens screens = new Screens();
    /**
     * Java runs field initializers in textual order, so this works only while screens is declared
     * above it; moved higher, server would be null.
     */
    private final ApiServer server = screens.server;
    /**
     * Used to read the balance cached in SpUtils and to build Intents that start screens directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void pinTheDay() {
        // A Thursday: this week is the last four days, this month the last twenty.
        server.store.today = LocalDate.of(2025, 3, 20);
    }

    /**
     * Taps the reading-task tile on the home screen opened for the phone and casts the screen that
     * starts; a different screen fails the test with a ClassCastException.
     */
    private ReadTaskActivity readTask(String phone) {
        return (ReadTaskActivity) screens.tap(screens.home(phone), R.id.rl_readTask);
    }

    /**
     * Linear search of the store's notes by id, returning null when absent, so a wrong id surfaces
     * as a NullPointerException in the caller's field access.
     */
    private Store.Note note(String id) {
        for (Store.Note n : server.store.notes) if (n.id.equals(id)) return n;
        return null;
    }

    /**
     * One flow over shared state: each step relies on the previous ones, for example the comment
     * step expects the wall to reload after the like, and the reward expects the untouched 500
     * balance.
     */
    @Test
    public void notesWallPagesLikesCommentsRewardsSharesAndShowsPhotos() {
        ReadTaskActivity readTask = readTask(PARENT);
        ClassNotesFragment classNotes = page(readTask, ClassNotesFragment.class);
        ChildNotesFragment childNotes = page(readTask, ChildNotesFragment.class);
        RecyclerView wall = classNotes.rvList;
        // Both pages load at once; 10 is one full page of the class wall, and 3 is everything the
        // child has.
        screens.waitFor(() -> wall.getAdapter().getItemCount() == 10 && childNotes.rvList.getAdapter().getItemCount() == 3);
        // The class wall: the class's notes, the pinned one first, then the newest.
        View top = screens.row(wall, 0);
        assertEquals("刘小天", text(top, R.id.tv_name));
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_setup_red).getVisibility());
        assertEquals("张小雨", text(screens.row(wall, 1), R.id.tv_name));
        assertEquals("王小明", text(screens.row(childNotes.rvList, 0), R.id.tv_name));
        // Each entry is type, childrenId and page joined by slashes, one per notes page; they are
        // sorted because the two pages request in no fixed order.
        assertEquals(List.of("1/1001/1", "2/1001/1"),
                screens.calls("POST index/shareListNew", "type", "childrenId", "currentPage").stream().sorted().toList());

        // Scrolled to the end and pulled up, the wall asks for the second page.
        screens.row(wall, 9);
        classNotes.refreshLayout.autoLoadMore();
        // 10 plus the 2 rows of the second page, so the store holds 12 class notes, and row 11 is
        // the oldest.
        screens.waitFor(() -> wall.getAdapter().getItemCount() == 12);
        assertEquals("2", server.last("POST index/shareListNew").param("currentPage"));
        assertEquals("新学期的第一本书。", text(screens.row(wall, 11), R.id.tv_content));

        // Like the pinned note.
        screens.tap(screens.row(wall, 0).findViewById(R.id.ll_zan));
        // The count goes from 1 to 2, and the names line lists the earlier supporter before the
        // liking parent, who the store appends as the second supporter.
        screens.waitFor(() -> "2".equals(text(screens.row(wall, 0), R.id.tv_zan_count)));
        assertEquals("310", server.last("POST support/support").param("shareContentId"));
        assertEquals("陈爸爸、王妈妈", text(screens.row(wall, 0), R.id.tv_zan_name));
        assertEquals(PARENT, note("310").supporters.get(1).phone);

        // Comment on it from the foot bar.
        screens.tap(screens.row(wall, 0).findViewById(R.id.rl_reply));
        assertEquals(View.VISIBLE, readTask.rlFootBar.getVisibility());
        readTask.etMessage.setText("一起读书真好");
        screens.tap(readTask.tvSend);
        // The wall had 12 rows before this, so waiting for 10 means the comment made the wall
        // reload from its first page.
        screens.waitFor(() -> server.last("POST comment/save") != null && wall.getAdapter().getItemCount() == 10);
        assertEquals("一起读书真好", server.last("POST comment/save").param("content"));
        assertEquals("王妈妈", note("310").comments.get(0).username);
        assertTrue(Screens.texts(screens.row(wall, 0)).contains("王妈妈:一起读书真好"));

        // Reward its writer with the smallest amount.
        screens.tap(screens.row(wall, 0).findViewById(R.id.ll_reward));
        // The reward dialog shows the current balance of 500 and its smallest preset of 10 on the
        // left.
        View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("500", text(reward, R.id.tv_total_beans));
        assertEquals("10蜂蜜", text(reward, R.id.tv_left));
        screens.tap(reward.findViewById(R.id.rl_left));
        screens.tap(reward.findViewById(R.id.tv_confirm));
        // The home tab reloads the balance it keeps once the reward is through.
        screens.waitFor(() -> "490".equals(SpUtils.getString(app, "beancount")));
        // studentId is the rewarding parent's child, toStudentId the note writer's student and
        // integralCount the chosen preset; the store balance drops from 500 to 490.
        ApiServer.Call given = server.last("POST index/giveIntegral");
        assertEquals("1001", given.param("studentId"));
        assertEquals("310", given.param("shareId"));
        assertEquals("2003", given.param("toStudentId"));
        assertEquals("10", given.param("integralCount"));
        assertEquals(490, server.store.userByPhone(PARENT).beans);
        // After the reward the latest dialog is the result dialog naming the writer; it is
        // dismissed so the share step works on the wall.
        assertEquals("奖励刘小天10蜂蜜", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_award_num));
        ShadowDialog.getLatestDialog().dismiss();

        // Share it to QQ: the note's page goes out.
        screens.tap(screens.row(wall, 0).findViewById(R.id.ll_share));
        // Share opens a popup rather than a dialog; picking QQ sends an ACTION_SEND intent whose
        // text carries the note's share page for id 310, and the popup closes.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.iv_qq).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.reading-app.example/share/note/310"));
        assertFalse(share.isShowing());

        // The child's note's second photo opens the viewer on it.
        RecyclerView photos = screens.row(childNotes.rvList, 0).findViewById(R.id.v_recycler);
        Activity viewer = screens.tap(photos.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ImageShowActivity.class, viewer.getClass());
        assertEquals("2/2", text(viewer, R.id.tv_indicator));
    }

    @Test
    public void evaluationDataListsTheTestedBooksAndTheirWrongAnswers() {
        Activity data = screens.tap(readTask(PARENT), R.id.ll_evaluationData);
        EvaluationDataTeacherFragment teacher = page((FragmentActivity) data, EvaluationDataTeacherFragment.class);
        EvaluationDataChildrenFragment child = page((FragmentActivity) data, EvaluationDataChildrenFragment.class);
        screens.waitFor(() -> teacher.rvList.getAdapter().getItemCount() == 2 && child.rvList.getAdapter().getItemCount() == 1);
        // Entries are type and studentId: type 1 is the teacher's page and type 2 the child's,
        // loaded together and sorted for that reason.
        assertEquals(List.of("1/1001", "2/1001"), screens.calls("POST book/taskScore", "type", "studentId").stream().sorted().toList());
        // The latest test first; a full score leaves nothing to look at.
        assertEquals(List.of("夏洛的网", "草房子"), screens.column(teacher.rvList, R.id.tv_bookName));
        assertEquals("结束时间 : 2025-03-18", text(screens.row(teacher.rvList, 0), R.id.tv_end_time));
        // The two score images of the latest test, compared by the drawable resource they were
        // created from.
        assertEquals(List.of(R.drawable.icon_8_s, R.drawable.icon_5_s), List.of(image(screens.row(teacher.rvList, 0), R.id.iv_shi), image(screens.row(teacher.rvList, 0), R.id.iv_ge)));
        assertFalse(screens.row(teacher.rvList, 1).findViewById(R.id.tv_look_wrong).isEnabled());
        assertEquals("青铜葵花", text(screens.row(child.rvList, 0), R.id.tv_bookName));

        LookWrongActivity wrong = (LookWrongActivity) screens.tap(screens.row(teacher.rvList, 0).findViewById(R.id.tv_look_wrong));
        // The indicator counts the wrong questions, so 1/2 means this test left two of them.
        screens.waitFor(() -> "1/2".equals(text(wrong, R.id.tv_topic_index)));
        ApiServer.Call asked = server.last("POST book/queryWrongQuestion");
        assertEquals(List.of("501", "401", "1", "1001", "2"), List.of(asked.param("bookId"), asked.param("readId"),
                asked.param("type"), asked.param("studentId"), asked.param("hard")));
        // shownPage returns the view pager page currently on screen, so fields are read from the
        // visible question only.
        View question = shownPage(wrong.roll_checkwrong.getViewPager());
        assertEquals("夏洛是一只什么动物？", text(question, R.id.tv_question_name));
        assertEquals("单选题", text(question, R.id.tv_choosetype));
        assertEquals("出自《夏洛的网》", text(question, R.id.tv_bookname));
        assertEquals("B", text(question, R.id.tv_rightanswer));
        // checkedOptions lists the child's chosen options, here A against the right answer B.
        assertEquals(List.of("A"), checkedOptions(question));

        screens.tap(wrong, R.id.bt_next);
        assertEquals("2/2", text(wrong, R.id.tv_topic_index));
        question = shownPage(wrong.roll_checkwrong.getViewPager());
        assertEquals("多选题", text(question, R.id.tv_choosetype));
        assertEquals(List.of("A", "D"), checkedOptions(question));
        // On the last question the back button is shown, and it finishes the screen.
        assertEquals(View.VISIBLE, wrong.bt_back.getVisibility());
        screens.tap(wrong, R.id.bt_back);
        assertTrue(wrong.isFinishing());

        // One wrong answer by its id, as the wrong-question report opens it.
        LookWrongActivity one = (LookWrongActivity) screens.start(new Intent(app, LookWrongActivity.class)
                .putExtra("answerId", 7003L).putExtra("rowNum", "3"));
        screens.waitFor(() -> "3".equals(text(one, R.id.tv_topic_index)));
        assertEquals("7003", server.last("POST report/wrongQuestion/view").param("answerId"));
        question = shownPage(one.roll_checkwrong.getViewPager());
        assertEquals("青铜是一个怎样的孩子？", text(question, R.id.tv_question_name));
        assertEquals("出自《青铜葵花》", text(question, R.id.tv_bookname));
        assertEquals(List.of("C"), checkedOptions(question));
    }

    @Test
    public void readingProgressShowsTheTeachersAndTheChildsBooksWithTheirState() {
        ReadProgressActivity progress = (ReadProgressActivity) screens.tap(readTask(PARENT), R.id.ll_readProgress);
        ReadProgressTeacherFragment teacher = page(progress, ReadProgressTeacherFragment.class);
        ReadProgressChildrenFragment child = page(progress, ReadProgressChildrenFragment.class);
        // Both progress pages load before any tab is chosen, so their requests are all recorded at
        // the start.
        screens.waitFor(() -> teacher.rvList.getAdapter().getItemCount() == 3 && child.rvList.getAdapter().getItemCount() == 2);

        // The teacher's tasks, the latest started first, each with its state's stamp.
        assertEquals(List.of("小王子", "夏洛的网", "草房子"), screens.column(teacher.rvList, R.id.tv_bookName));
        assertEquals("开始时间 : 2025-03-17", text(screens.row(teacher.rvList, 0), R.id.tv_start_time));
        assertEquals(R.drawable.sign_read, image(screens.row(teacher.rvList, 0), R.id.iv_type));
        assertEquals(R.drawable.sign_complete, image(screens.row(teacher.rvList, 1), R.id.iv_type));

        // Picking the second tab by its label moves the view pager to page 1, where the child's
        // list already sits loaded.
        screens.tap(withText(progress.magicIndicator, "孩子发布"));
        assertEquals(1, progress.viewpager.getCurrentItem());
        assertEquals("绿野仙踪", text(screens.row(child.rvList, 0), R.id.tv_bookName));
        assertEquals(R.drawable.sign_already, image(screens.row(child.rvList, 0), R.id.iv_type));
        // Entries are type, studentId and page; type 1 is the teacher's page and type 2 the
        // child's.
        assertEquals(List.of("1/1001/1", "2/1001/1"),
                screens.calls("POST book/readTask", "type", "studentId", "currentPage").stream().sorted().toList());
    }

    /** The drawable an image view of a row shows. */
    private static int image(View row, int id) {
        // Robolectric's shadow reports the resource id a drawable was built from, so tests can
        // compare against R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rankingsForTheWeekAndTheMonthByClassGradeAndSchool() {
        Activity rankings = screens.tap(readTask(PARENT), R.id.ll_rankingList);
        // The header shows the bound child's name, and the class and grade pages load together on
        // opening.
        WeekEvaluationActivity week = (WeekEvaluationActivity) screens.tap(rankings, R.id.iv_week_note);
        assertEquals("笔记篇数排行榜", text(week, R.id.tv_title));
        assertEquals("王小明", text(week, R.id.tv_name));
        WeekClassFragment weekClass = page(week, WeekClassFragment.class);
        screens.waitFor(() -> weekClass.rvList.getAdapter().getItemCount() == 3);
        assertEquals(List.of("张小雨 3", "王小明 1", "陈小乐 1"), ranks(weekClass.rvList));
        // The class page and the grade page next to it ask at once.
        assertEquals(List.of("1001/1/1", "1001/1/2"), screens.calls("POST rank/noteRank", "studentId", "dateType", "rankType").stream().sorted().toList());

        screens.tap(week, R.id.tv_grade);
        WeekGradeFragment weekGrade = page(week, WeekGradeFragment.class);
        screens.waitFor(() -> weekGrade.rvList.getAdapter().getItemCount() == 4);
        assertEquals(List.of("张小雨 3", "赵小月 2", "王小明 1", "陈小乐 1"), ranks(weekGrade.rvList));
        // The school page requests only once chosen, which is why its rankType 3 call is the last
        // one recorded.
        screens.tap(week, R.id.tv_all_school);
        WeekAllSchoolFragment weekSchool = page(week, WeekAllSchoolFragment.class);
        screens.waitFor(() -> weekSchool.rvList.getAdapter().getItemCount() == 5);
        assertEquals("周小云 1", ranks(weekSchool.rvList).get(4));
        assertEquals("1/3", server.last("POST rank/noteRank").param("dateType") + "/" + server.last("POST rank/noteRank").param("rankType"));
        screens.tap(week, R.id.ll_back);

        // This month's scores: the tests ended since the first of the month, added up.
        MonthEvaluationActivity month = (MonthEvaluationActivity) screens.tap(rankings, R.id.iv_month_fraction);
        assertEquals("测评分数排行榜", text(month, R.id.tv_title));
        MonthClassFragment monthClass = page(month, MonthClassFragment.class);
        screens.waitFor(() -> monthClass.rvList.getAdapter().getItemCount() == 4);
        assertEquals(List.of("王小明 255", "张小雨 95", "刘小天 90", "陈小乐 60"), ranks(monthClass.rvList));
        assertEquals("2", server.last("POST rank/testRank").param("dateType"));
        screens.tap(month, R.id.ll_back);

        // This month's reading time and this week's beans.
        MonthEvaluationActivity reading = (MonthEvaluationActivity) screens.tap(rankings, R.id.iv_month_read);
        MonthClassFragment readingClass = page(reading, MonthClassFragment.class);
        screens.waitFor(() -> readingClass.rvList.getAdapter().getItemCount() == 3);
        assertEquals(List.of("王小明 70", "张小雨 60", "陈小乐 25"), ranks(readingClass.rvList));
        screens.tap(reading, R.id.ll_back);
        WeekEvaluationActivity beans = (WeekEvaluationActivity) screens.tap(rankings, R.id.iv_week_idol);
        WeekClassFragment beansClass = page(beans, WeekClassFragment.class);
        screens.waitFor(() -> beansClass.rvList.getAdapter().getItemCount() == 2);
        assertEquals(List.of("张小雨 20", "王小明 10"), ranks(beansClass.rvList));
    }

    /** "name value" of each row of a ranking. */
    private List<String> ranks(RecyclerView list) {
        // Walks every adapter position, letting row() bring each into view; an empty adapter
        // yields an empty list.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = screens.row(list, i);
            out.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_value));
        }
        return out;
    }

    @Test
    public void withoutABoundChildTheReadingScreensAskToBindOne() {
        ReadTaskActivity readTask = readTask(PARENT_WITHOUT_CHILD);
        ClassNotesFragment classNotes = page(readTask, ClassNotesFragment.class);
        screens.waitFor(() -> server.last("POST index/shareListNew") != null);
        // With no bound child the wall still asks, with childrenId 0, and shows nothing.
        assertEquals("0", server.last("POST index/shareListNew").param("childrenId"));
        assertTrue(((NotesAdapter) classNotes.rvList.getAdapter()).getData().isEmpty());

        // The evaluation-data tile opens a prompt to bind a child instead of the screen;
        // confirming opens the bind screen, finished here to come back.
        screens.tap(readTask, R.id.ll_evaluationData);
        assertTrue(Screens.texts(readTask).contains("当前功能需要绑定小孩才能操作哦"));
        Activity bind = screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        assertEquals(BindChildActivity.class, bind.getClass());
        bind.finish();

        // The rankings screen itself opens, but its entries are gated the same way; cancelling
        // leaves it on top.
        Activity rankings = screens.tap(readTask, R.id.ll_rankingList);
        screens.tap(rankings, R.id.iv_week_fraction);
        assertEquals(rankings, screens.current());
        assertTrue(Screens.texts(rankings).contains("当前功能需要绑定小孩才能操作哦"));
        screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel));
        assertEquals(rankings, screens.current());
        // No scores or test rankings were requested, so the gate acts before any request is made.
        assertNull(server.last("POST book/taskScore"));
        assertNull(server.last("POST rank/testRank"));
    }

    @Test
    public void aRewardLargerThanTheBalanceOpensTheChargeScreenInstead() {
        ReadTaskActivity readTask = readTask(PARENT);
        RecyclerView wall = page(readTask, ClassNotesFragment.class).rvList;
        screens.waitFor(() -> wall.getAdapter().getItemCount() == 10);
        screens.tap(screens.row(wall, 0).findViewById(R.id.ll_reward));
        View reward = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText amount = reward.findViewById(R.id.et_bean_num);
        // A down event reaches the amount field before the custom amount of 600, above the 500
        // balance, is typed.
        amount.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        amount.setText("600");
        // Confirming starts the charge screen, passing the balance as a string extra, with no
        // reward call and no change to the stored balance.
        Activity charge = screens.tap(reward.findViewById(R.id.tv_confirm));

        assertEquals(HoneyChargeActivity.class, charge.getClass());
        assertEquals("500", charge.getIntent().getStringExtra("beanCount"));
        assertTrue(Screens.texts(charge).contains("余额: 500"));
        assertNull(server.last("POST index/giveIntegral"));
        assertEquals(500, server.store.userByPhone(PARENT).beans);
    }

    @Test
    public void aRankingWithNothingToCountShowsItsEmptyView() {
        Activity rankings = screens.tap(readTask(PARENT), R.id.ll_rankingList);
        WeekEvaluationActivity week = (WeekEvaluationActivity) screens.tap(rankings, R.id.iv_week_read);
        WeekClassFragment weekClass = page(week, WeekClassFragment.class);
        // Waits for both the reading-rank request and the class page's empty view, since the empty
        // view only shows once that request answers.
        screens.waitFor(() -> server.last("POST rank/readingRank") != null && weekClass.rlEmpty.getVisibility() == View.VISIBLE);

        // No one in the class has read this week; in the grade someone has.
        assertEquals(View.GONE, weekClass.rvList.getVisibility());
        assertTrue(Screens.texts(weekClass.rlEmpty).contains("暂无排行数据"));
        WeekGradeFragment weekGrade = page(week, WeekGradeFragment.class);
        // The grade page, loaded alongside the class page, has one reader with 20.
        screens.waitFor(() -> weekGrade.rvList.getAdapter().getItemCount() == 1);
        assertEquals(List.of("赵小月 20"), ranks(weekGrade.rvList));
    }
}
