/*
 * Robolectric tests for the Chinese homework list and detail, book detail with its reading shares,
 * book lists, book search and the hot-push book, all run against the fake ApiServer. They lean on
 * the Screens rule's helpers: home to log in and land on the home tab, tap to return the activity
 * now on top, and row, column and text to read list rows. The store's day is fixed before each
 * test so task dates and weekdays stay stable. Robolectric's media player reads no audio, so
 * playable fetches a WAV header from the server and registers the clip's length before each play.
 * Rewards move beans in the store, and tests check both the new "beancount" preference and the
 * server balance.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.page;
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
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.ui.activity.BookRecommendActivity;
import com.torletia.parent.ui.activity.DragPhotoActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.SearchDetailActivity;
import com.torletia.parent.ui.adapter.BookListAdapter;
import com.torletia.parent.ui.adapter.HomeBookAdapter;
import com.torletia.parent.ui.adapter.HomeworkDetailAdapter;
import com.torletia.parent.ui.adapter.ReadShareAdapterNew;
import com.torletia.parent.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.parent.ui.feature.chinesehomework.ChineseHomeworkActivity;
import com.torletia.parent.ui.feature.chinesehomework.detail.ChineseHomeWorkDetailActivity;
import com.torletia.parent.ui.feature.hotpush.HotPushBookActivity;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;
import com.torletia.parent.ui.feature.showphoto.ImageShowActivity;
import com.torletia.parent.ui.fragment.BookBriefFragment;
import com.torletia.parent.ui.fragment.ReadShareFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import apiserver.ApiServer;
import app.common.DownloadManager;
import app.common.VoicePlayer;
import app.core.base.util.SpUtils;
import app.player.AudioPlayer;

/** Chinese homework, book detail and its reading shares, book lists and search, the hot-push book. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkBookJobsTest {
    /**
     * The store user for this phone has a child and a 500-bean balance, which the reward tests
     * start from.
     */
    private static final String PARENT = "13800000001";

    @Rule
    public final Screens screens = new Screens();
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void pinTheDay() {
        // A Thursday.
        server.store.today = LocalDate.of(2025, 3, 20);
    }

    /** The home tab once the balance, the reward amounts and the hot books are in. */
    private MainActivity home(String phone) {
        // The wait for three book rows means the hot books, and the home data loaded with them,
        // have arrived.
        MainActivity main = screens.home(phone);
        screens.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount() == 3);
        return main;
    }

    private static int image(ImageView view) {
        // The drawable's source resource id lets tests tell the playing animation from the idle
        // icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View dialog() {
        // Always the most recent dialog. A dialog left open would be found instead of the next
        // one, so tests dismiss or close them.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * The device's media stack for an address the app is about to play: Robolectric's player reads
     * no data, so this fetches the file from the server and tells the player how long it runs.
     */
    private static void playable(String url) throws Exception {
        // A canonical WAV header is 44 bytes. The assert fails if the server sends fewer.
        byte[] head = new byte[44];
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(44, in.readNBytes(head, 0, 44));
        }
        ByteBuffer wav = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian fields: bytes 28 to 31 give bytes per second and bytes 40 to 43 the data
        // size, so length in ms is size*1000/rate. Example: 320000 bytes at 32000 per second gives
        // 10000 ms. The 1000L keeps the product from overflowing an int.
        int millis = (int) (wav.getInt(40) * 1000L / wav.getInt(28));
        // Registered under the same data source the player will be given, with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    @Test
    public void chineseHomeworkListsTasksPlaysRecordingsShowsCommentsAndRewards() throws Exception {
        MainActivity main = home(PARENT);
        // Tapping the tile returns the new homework list activity directly.
        ChineseHomeworkActivity list = (ChineseHomeworkActivity) screens.tap(main, R.id.rl_chineseHomework);
        screens.waitFor(() -> list.rvList.getAdapter().getItemCount() == 5);
        ApiServer.Call asked = server.last("POST reciteTask/listBatch");
        // The list is fetched for the current child, 1001, from page 1 with ten per page.
        assertEquals(List.of("1001", "1", "10"), List.of(asked.param("studentId"), asked.param("currentPage"), asked.param("pageSize")));
        // The class's tasks, the newest first; another class's are not among them.
        View today = screens.row(list.rvList, 0);
        assertEquals(List.of("2025-03-20", "星期四", "朗读作业"), List.of(text(today, R.id.tv_createDate), text(today, R.id.tv_week), text(today, R.id.tv_taskType)));
        assertEquals("朗读课文《荷花》第二、三自然段，注意停顿和语气。", text(today, R.id.tv_expand));
        // A writing task has nothing to listen to: no arrow, and a tap opens nothing.
        View writing = screens.row(list.rvList, 3);
        assertEquals("书写作业", text(writing, R.id.tv_taskType));
        assertEquals(View.INVISIBLE, writing.findViewById(R.id.iv_right).getVisibility());
        // A writing task's row opens nothing, so the top activity is still the list.
        assertEquals(list, screens.tap(writing));
        // Lets any delayed work from that tap run before the next row is tapped.
        screens.idle(Duration.ofSeconds(1));

        ChineseHomeWorkDetailActivity detail = (ChineseHomeWorkDetailActivity) screens.tap(screens.row(list.rvList, 0));
        screens.waitFor(() -> detail.rvList.getAdapter().getItemCount() == 2);
        ApiServer.Call info = server.last("POST reciteTask/taskInfo");
        // The detail asks for task 9001 and child 1001, type 1, page 1.
        assertEquals(List.of("9001", "1001", "1", "1"), List.of(info.param("taskId"), info.param("studentId"), info.param("type"), info.param("currentPage")));
        // The child's own recording, then the classmates', the latest handed in first.
        assertEquals(List.of("王小明", "朗读作业", "45", "3人完成"), List.of(text(detail, R.id.tv_studentName),
                text(detail, R.id.tv_taskType), text(detail, R.id.tv_voiceLength), text(detail, R.id.tv_completeNum)));
        assertEquals(List.of("陈小乐", "张小雨"), screens.column(detail.rvList, R.id.tv_studentName));
        // A classmate's row has its teacher-comment area disabled.
        assertFalse(screens.row(detail.rvList, 1).findViewById(R.id.rl_teacher_comment).isEnabled());

        // The child's own recording plays from its card.
        playable(detail.voiceUrl);
        screens.tap(detail, R.id.iv_voice);
        // Gives the player time to prepare and start before its state is checked.
        screens.idle(Duration.ofMillis(1500));
        assertTrue(AudioPlayer.getInstance().isPlaying());
        assertEquals(DataSource.toDataSource(detail.voiceUrl), shadowOf(AudioPlayer.getInstance().getPlayer()).getDataSource());
        assertEquals(R.drawable.voice_frame_anim, image(detail.iv_anim));

        // The teacher's comment on it: text, and the spoken part plays instead of the recording.
        screens.tap(detail, R.id.rl_teacher_comment);
        assertEquals("朗读点评", text(dialog(), R.id.dialog_commentTitle));
        assertEquals("    停顿处理得很好，语气再自然一些。", text(dialog(), R.id.et_read));
        assertEquals("00:20", text(dialog(), R.id.voice_length));
        playable(detail.teacherVoiceUrl);
        // The comment's voice plays on VoicePlayer, and starting it stops the recording on
        // AudioPlayer.
        screens.tap(dialog().findViewById(R.id.voice_layout));
        assertTrue(VoicePlayer.getInstance().isPlaying());
        assertFalse(AudioPlayer.getInstance().isPlaying());
        // Closing the comment dialog also stops its voice.
        screens.tap(dialog().findViewById(R.id.dialog_cancel));
        assertFalse(VoicePlayer.getInstance().isPlaying());

        // A classmate's recording plays from the server's file to its end.
        ReciteTaskDetail.StudentList classmate = ((HomeworkDetailAdapter) detail.rvList.getAdapter()).getItem(1);
        playable(classmate.voiceUrl);
        screens.tap(screens.row(detail.rvList, 1).findViewById(R.id.rl_playVoice));
        screens.waitFor(() -> AudioPlayer.getInstance().isPlaying());
        assertTrue(classmate.voiceUrl.endsWith("/audio/recite/8002.wav"));
        assertEquals(DataSource.toDataSource(classmate.voiceUrl), shadowOf(AudioPlayer.getInstance().getPlayer()).getDataSource());
        assertEquals(R.drawable.voice_frame_anim, image(screens.row(detail.rvList, 1).findViewById(R.id.iv_anim)));
        // Idles past the clip's registered length so playback completes, and the row's icon
        // returns to its still image.
        screens.idle(Duration.ofSeconds(53));
        assertFalse(AudioPlayer.getInstance().isPlaying());
        assertEquals(R.drawable.voice_three, image(screens.row(detail.rvList, 1).findViewById(R.id.iv_anim)));

        // Reward her with the largest preset amount.
        screens.tap(screens.row(detail.rvList, 1).findViewById(R.id.rl_encourage));
        assertEquals("500", text(dialog(), R.id.tv_total_beans));
        // rl_right picks the largest preset. Worked number: 500 minus 100 leaves 400.
        screens.tap(dialog().findViewById(R.id.rl_right));
        screens.tap(dialog().findViewById(R.id.tv_confirm));
        screens.waitFor(() -> "400".equals(SpUtils.getString(app, "beancount")));
        ApiServer.Call given = server.last("POST reciteTask/giveIntegral");
        // The reward names the classmate's answer 8002, the same id as her recording's file name,
        // and her student id.
        assertEquals(List.of("8002", "1001", "2001", "100"), List.of(given.param("answerId"), given.param("studentId"),
                given.param("toStudentId"), given.param("integralCount")));
        assertEquals(400, server.store.userByPhone(PARENT).beans);
        // After success the dialog shows a summary line naming the classmate and the amount.
        assertEquals("奖赏张小雨100爱豆", text(dialog(), R.id.tv_award_num));
    }

    @Test
    public void bookDetailShowsTheBriefAndTheSharesWithLikesCommentsRewardsSharingAndPhotos() {
        MainActivity main = home(PARENT);
        // Row 0 of the hot list is book b1002.
        BookDetailActivity book = (BookDetailActivity) screens.tap(((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(0));
        screens.waitFor(() -> "夏洛的网".equals(book.tvBookname.getText().toString()) && book.viewpager.getAdapter() != null);
        assertEquals("b1002", server.last("GET book/bookInfo").param("bookId"));
        assertEquals("作者: E.B.怀特", book.tvAuthor.getText().toString());
        // page finds the fragment shown in the book's pager, here the brief tab.
        BookBriefFragment brief = page(book, BookBriefFragment.class);
        assertEquals(List.of("三年级", "224", "86", "上海译文出版社", "9787532766758", "小猪威尔伯和蜘蛛夏洛的友谊故事。"),
                List.of(brief.tv_grade.getText().toString(), brief.tv_pagenum.getText().toString(), brief.tv_learnnum.getText().toString(),
                        brief.tv_publish.getText().toString(), brief.tv_isbn.getText().toString(), brief.tv_description.getText().toString()));

        // Tapping the indicator's second tab by its text moves the pager to page 1.
        screens.tap(withText(book.magicIndicator, "阅读分享"));
        assertEquals(1, book.viewpager.getCurrentItem());
        RecyclerView shares = page(book, ReadShareFragment.class).rvList;
        screens.waitFor(() -> shares.getAdapter().getItemCount() == 5);
        ApiServer.Call asked = server.last("GET book/shareList");
        assertEquals(List.of("b1002", "1", "10"), List.of(asked.param("bookId"), asked.param("currentPage"), asked.param("pageSize")));
        // The pinned share first, then the newest.
        assertEquals(List.of("刘小天", "王小明", "张小雨", "赵小月", "张小雨"), screens.column(shares, R.id.tv_name));
        // The pinned share shows its tv_setup_red marker.
        assertEquals(View.VISIBLE, screens.row(shares, 0).findViewById(R.id.tv_setup_red).getVisibility());

        // Like a share nobody liked yet; the list comes back with the like.
        screens.tap(screens.row(shares, 3).findViewById(R.id.ll_zan));
        // The reloaded list's answer is awaited (it marks the caller's like): a late one would redraw
        // the rows over the comment below.
        screens.waitFor(() -> "1".equals(text(screens.row(shares, 3), R.id.tv_zan_count)) && server.last("GET book/shareList") != asked
                && ((ReadShareAdapterNew) shares.getAdapter()).getData().get(3).selfSupport == 1);
        // Row 3's share has id 314, sent as the liked share.
        assertEquals("314", server.last("POST support/support").param("shareContentId"));
        assertEquals("王妈妈", text(screens.row(shares, 3), R.id.tv_zan_name));

        // Comment on the pinned one from the reply bar.
        screens.tap(screens.row(shares, 0).findViewById(R.id.rl_reply));
        // The reply bar appears only after a row's reply is tapped, and it hides again once the
        // comment is sent.
        assertEquals(View.VISIBLE, book.rl_foot_bar.getVisibility());
        book.etMessage.setText("我们班也在读这本书");
        screens.tap(book.tvSend);
        screens.waitFor(() -> Screens.texts(screens.row(shares, 0)).contains("王妈妈:我们班也在读这本书"));
        // The comment is saved against share 310, the pinned row.
        assertEquals(List.of("310", "我们班也在读这本书"), List.of(server.last("POST comment/save").param("shareContentId"),
                server.last("POST comment/save").param("content")));
        assertEquals(View.GONE, book.rl_foot_bar.getVisibility());

        // Reward its writer with the smallest amount.
        screens.tap(screens.row(shares, 0).findViewById(R.id.ll_reward));
        // rl_left picks the smallest preset. Worked number: 500 minus 10 leaves 490.
        screens.tap(dialog().findViewById(R.id.rl_left));
        screens.tap(dialog().findViewById(R.id.tv_confirm));
        screens.waitFor(() -> "490".equals(SpUtils.getString(app, "beancount")));
        ApiServer.Call given = server.last("POST index/giveIntegral");
        assertEquals(List.of("310", "2003", "10"), List.of(given.param("shareId"), given.param("toStudentId"), given.param("integralCount")));
        assertEquals("奖赏刘小天10蜂蜜", text(dialog(), R.id.tv_award_num));
        // Dismissed so the share step below works with no dialog left over.
        ShadowDialog.getLatestDialog().dismiss();

        // Share it to QQ.
        screens.tap(screens.row(shares, 0).findViewById(R.id.ll_share));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing QQ in the share popup starts a plain send intent whose text carries the share's
        // link.
        share.getContentView().findViewById(R.id.iv_qq).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.reading-app.example/share/note/310"));

        // A photo of a share opens the viewer on it; the drag-to-close viewer closes when dragged down.
        RecyclerView photos = screens.row(shares, 1).findViewById(R.id.v_recycler);
        // The second photo of row 1's share; the viewer opens on it, so the indicator reads 2 of
        // 2.
        ImageView second = (ImageView) photos.findViewHolderForAdapterPosition(1).itemView;
        Activity viewer = screens.tap(second);
        assertEquals(ImageShowActivity.class, viewer.getClass());
        assertEquals("2/2", text(viewer, R.id.tv_indicator));
        viewer.finish();
        ((ReadShareAdapterNew) shares.getAdapter()).getBig(second, 1, List.of("https://img.reading-app.example/notes/301-1.jpg",
                "https://img.reading-app.example/notes/301-2.jpg"));
        DragPhotoActivity drag = (DragPhotoActivity) screens.idle(Duration.ofSeconds(1));
        assertEquals("2/2", text(drag, R.id.tv_indicator));
        View shown = drag.vpImage.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp. The finger moves 400 pixels down, from y 100 to
        // 500, and that drag finishes the viewer.
        shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 500, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
        assertTrue(drag.isFinishing());
    }

    @Test
    public void bookListsByTypeAndGradeAndBookSearch() {
        // Logs in without launching home, so the list screen can be started on its own.
        screens.loggedIn(PARENT);
        BookRecommendActivity books = (BookRecommendActivity) screens.start(new Intent(app, BookRecommendActivity.class));
        screens.waitFor(() -> books.rvList.getAdapter().getItemCount() == 12);
        ApiServer.Call asked = server.last("POST book/search");
        // The first page asks for 12 books, type 0 and grade 0.
        assertEquals(List.of("1", "12", "0", "0"), List.of(asked.param("currentPage"), asked.param("pageSize"), asked.param("bookTypeId"), asked.param("gradeLevel")));
        screens.row(books.rvList, 11);
        books.refreshLayout.autoLoadMore();
        // Worked number: 12 from page 1 plus 4 from page 2 gives 16.
        screens.waitFor(() -> books.rvList.getAdapter().getItemCount() == 16);
        assertEquals("2", server.last("POST book/search").param("currentPage"));
        // The type popup shows the types the screen has when it opens: let their answer arrive.
        long typesIn = System.currentTimeMillis() + 500;
        // The deadline is wall-clock time, so this returns only after half a second has really
        // passed.
        screens.waitFor(() -> System.currentTimeMillis() > typesIn);

        // Fairy tales, then fairy tales of the third grade.
        screens.tap(books, R.id.rl_all);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        screens.waitFor(() -> withText(types, "童话寓言") != null);
        // The all-types entry sits first in the popup, ahead of the types from the server.
        assertEquals("全部分类", text(((RecyclerView) types.findViewById(R.id.rv_book_type)).getChildAt(0), R.id.tv_typename));
        screens.tap(withText(types, "童话寓言"));
        screens.waitFor(() -> books.rvList.getAdapter().getItemCount() == 5);
        assertEquals("童话寓言", books.tv_all.getText().toString());
        assertEquals(List.of("小王子", "绿野仙踪", "稻草人", "安徒生童话", "格林童话"), screens.column(books.rvList, R.id.tv_bookName));
        screens.tap(books, R.id.rl_grade);
        View grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        screens.waitFor(() -> withText(grades, "三年级") != null);
        screens.tap(withText(grades, "三年级"));
        screens.waitFor(() -> books.rvList.getAdapter().getItemCount() == 2);
        // Picking a grade keeps the chosen type 3, sends grade 3 and starts again at page 1.
        assertEquals(List.of("3", "3", "1"), List.of(server.last("POST book/search").param("bookTypeId"),
                server.last("POST book/search").param("gradeLevel"), server.last("POST book/search").param("currentPage")));
        assertEquals(List.of("小王子", "稻草人"), screens.column(books.rvList, R.id.tv_bookName));

        // Search by name, then open the book found.
        SearchDetailActivity search = (SearchDetailActivity) screens.tap(books, R.id.ll_search);
        // The search screen first lists 12 books before any name is entered.
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 12);
        search.et_search.setText("森林");
        // The keyboard's search action sends the name in a new book/search request.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 1);
        assertEquals("森林", server.last("POST book/search").param("bookName"));
        // The row's ll_root opens the book found.
        BookDetailActivity found = (BookDetailActivity) screens.tap(screens.row(search.rvList, 0).findViewById(R.id.ll_root));
        screens.waitFor(() -> "森林报".equals(found.tvBookname.getText().toString()));
        assertEquals("作者: 比安基", found.tvAuthor.getText().toString());
        assertEquals("b2010", server.last("GET book/bookInfo").param("bookId"));
    }

    @Test
    public void hotPushBookShowsTheBookAndDownloadsItsEBook() {
        MainActivity main = home(PARENT);
        // As the hot-book banner opens it: the book's id and its e-book's address.
        HotBookList.DataList hot = ((HomeBookAdapter) ((RecyclerView) main.findViewById(R.id.rv_list)).getAdapter()).getItem(1);
        // Started with the same extras the hot-book entry passes: the book id and its e-book
        // address.
        HotPushBookActivity book = (HotPushBookActivity) screens.start(new Intent(app, HotPushBookActivity.class)
                .putExtra("bookId", hot.bookId).putExtra("ebooksUrl", hot.ebooksUrl));
        screens.waitFor(() -> "小王子".equals(book.tvBookName.getText().toString()));
        // Book details come from index/bookCowman with the book id.
        assertEquals("b1001", server.last("POST index/bookCowman").param("bookId"));
        assertEquals(List.of("作者: 圣埃克苏佩里", "出版社: 人民文学出版社", "ISBN: 9787020042494", "页数: 112", "献给每一个曾是孩子的大人。"),
                List.of(book.tvAuthor.getText().toString(), book.tvPublisher.getText().toString(), book.tvIsbn.getText().toString(),
                        book.tvPageCount.getText().toString(), book.tvIntroduction.getText().toString()));

        screens.tap(book, R.id.bt_ebook);
        screens.waitFor(() -> server.last("GET files/ebooks/b1001.txt") != null);
        // The button shows a toast as the download starts.
        assertTrue(ShadowToast.showedToast("开始下载电子书"));
        // The download is finished once DownloadManager.task is null again.
        screens.waitFor(() -> DownloadManager.getInstance().task == null);
    }

    @Test
    public void aTaskWithNoRecordingsShowsThatNothingWasHandedIn() {
        ChineseHomeworkActivity list = (ChineseHomeworkActivity) screens.tap(home(PARENT), R.id.rl_chineseHomework);
        screens.waitFor(() -> list.rvList.getAdapter().getItemCount() == 5);
        // Row 4 is task 9005, which has no recordings.
        ChineseHomeWorkDetailActivity detail = (ChineseHomeWorkDetailActivity) screens.tap(screens.row(list.rvList, 4));
        screens.waitFor(() -> server.last("POST reciteTask/taskInfo") != null && detail.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals("9005", server.last("POST reciteTask/taskInfo").param("taskId"));
        assertEquals(View.GONE, detail.cdView.getVisibility());
        assertTrue(Screens.texts(detail).containsAll(List.of("该学生暂未上传作业", "0人完成", "暂无同学完成作业")));
        // The empty view replaces both the child's card and the classmates' list.
        assertEquals(View.GONE, detail.refreshLayout.getVisibility());
    }

    @Test
    public void aSearchWithNoHitSaysTheBookIsNotFound() {
        screens.loggedIn(PARENT);
        SearchDetailActivity search = (SearchDetailActivity) screens.start(new Intent(app, SearchDetailActivity.class));
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 12);
        search.et_search.setText("哈利波特");
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are needed: the name proves the new request went out, and the emptied
        // data shows its answer arrived.
        screens.waitFor(() -> "哈利波特".equals(server.last("POST book/search").param("bookName"))
                && ((BookListAdapter) search.rvList.getAdapter()).getData().isEmpty());
        assertTrue(Screens.texts(search).contains("抱歉,找不到该图书!\n请重新输入"));
    }

    @Test
    public void aNewSearchAfterASecondPageStartsAgainAtItsFirstPage() {
        screens.loggedIn(PARENT);
        SearchDetailActivity search = (SearchDetailActivity) screens.start(new Intent(app, SearchDetailActivity.class));
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 12);
        search.refreshLayout.autoLoadMore();
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 16);
        search.et_search.setText("森林");
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on the new name so the page checked below belongs to this search, not the earlier
        // load-more.
        screens.waitFor(() -> "森林".equals(server.last("POST book/search").param("bookName")));
        // A new search starts again at page 1 even after page 2 was loaded.
        assertEquals("1", server.last("POST book/search").param("currentPage"));
        // The single hit replaces the 16 rows rather than being added to them.
        screens.waitFor(() -> search.rvList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRewardLargerThanTheBalanceOpensTheChargeScreenInstead() {
        // Set before login, so the app reads a 30-bean balance.
        server.store.userByPhone(PARENT).beans = 30;
        ChineseHomeworkActivity list = (ChineseHomeworkActivity) screens.tap(home(PARENT), R.id.rl_chineseHomework);
        screens.waitFor(() -> list.rvList.getAdapter().getItemCount() == 5);
        ChineseHomeWorkDetailActivity detail = (ChineseHomeWorkDetailActivity) screens.tap(screens.row(list.rvList, 0));
        screens.waitFor(() -> detail.rvList.getAdapter().getItemCount() == 2);
        // The preset picked at first is 50, above the 30 left.
        screens.tap(screens.row(detail.rvList, 0).findViewById(R.id.rl_encourage));
        assertEquals("50蜂蜜", text(dialog(), R.id.tv_center));
        // The 50 preset is above the 30 left, so confirm opens the charge screen instead of
        // sending a reward.
        Activity charge = screens.tap(dialog().findViewById(R.id.tv_confirm));

        assertEquals(HoneyChargeActivity.class, charge.getClass());
        // The charge screen gets the current balance as a string extra.
        assertEquals("30", charge.getIntent().getStringExtra("beanCount"));
        // No reward request was made and the balance stays at 30.
        assertNull(server.last("POST reciteTask/giveIntegral"));
        assertEquals(30, server.store.userByPhone(PARENT).beans);
    }
}
