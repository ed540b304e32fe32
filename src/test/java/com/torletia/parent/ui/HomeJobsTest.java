/*
 * Robolectric tests that run the parent app against the fake ApiServer and its Store, checking
 * both what the screens show and which requests the server recorded. openHome logs a user in
 * through the Screens rule and sets the current child in SpUtils. It can also mark today's ad as
 * seen, then launches the app and blocks until the three home requests have arrived. The other
 * helpers tap a view and return the activity it asked to start, swipe a looping banner to a titled
 * page, and count recorded routes. Tests change the shared Store partway through (a new token, a
 * newer release, an extra promote) to alter the next answers. Requests complete asynchronously, so
 * each test waits on a recorded call or a stored value before it asserts on views.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.showing;
import static com.torletia.parent.Screens.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.MessageBean;
import com.torletia.parent.ui.activity.ActivityMsgActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.MessageActivity;
import com.torletia.parent.ui.activity.ProductActivity;
import com.torletia.parent.ui.activity.SystemMsgActivity;
import com.torletia.parent.ui.activity.book.classify.BookClassifyActivity;
import com.torletia.parent.ui.adapter.HomeBookAdapter;
import com.torletia.parent.ui.adapter.MessageAdapter;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.parent.ui.feature.chinesehomework.ChineseHomeworkActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.mine.activity.SettingActivity;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.parent.ui.feature.readtask.ReadTaskActivity;
import com.torletia.parent.ui.feature.report.EvaluationReportActivity;
import com.torletia.parent.ui.html5.WebActivity;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.DownloadManager;
import app.config.Constants;
import app.core.base.util.SpUtils;
import app.main.base.util.DataCacheUtils;
import app.obvavex.RxBus;

/** What the user sees after logging in: the update check, the home tab, messages, the e-book download. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The rule owns the fake server and the activity lifecycle. Field initializers run in textual
     * order, so the server field below must stay after this one; moved above it, reading
     * screens.server would throw a NullPointerException.
     */
    @Rule
    public final Screens screens = new Screens();
    private final ApiServer server = screens.server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same yyyy-MM-dd pattern the app writes under the "AD" key. openHome(…, true) stores it
     * to suppress the daily ad, and the first test compares the key against it after the ad shows.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    /** Logged in as the login screen leaves it (a token the server issued), then the launcher. */
    private MainActivity openHome(String phone, boolean adSeenToday) {
        // The user's first child becomes CHILD_ID. A user with no children gets "0", which the
        // no-children test reads back.
        Store.User user = screens.logIn(phone);
        SpUtils.put(app, "CHILD_ID", user.children.isEmpty() ? "0" : user.children.get(0));
        if (adSeenToday) SpUtils.put(app, "AD", today);
        screens.launch();
        // All three home requests must be recorded before this returns, so callers can read
        // server.last for any of them without waiting again.
        return (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity
                && server.last("GET index/hotBookList") != null && server.last("GET user/beanCount") != null
                && server.last("GET children/loadMyChildren") != null);
    }

    /** Taps a view and gives the screen the app asks to open, without opening it. */
    private Intent tap(View view) {
        // Idling the main looper runs the click's posted work. getNextStartedActivity then removes
        // and returns the oldest started intent, or null when nothing was started, which the
        // no-children test asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Class<?> screenOf(Intent intent) {
        try {
            // Turns the started component's class name into a Class so tests can compare it with
            // activity classes. A null intent throws a NullPointerException here, so call it only
            // after a screen was started.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Swipes the banner until the page with this title shows, then taps it. */
    private void tapBanner(Banner<?, ?> banner, String title) {
        // The banner loops, so the page count alone does not bound the search. Up to
        // getRealCount()+1 passes guarantee every real page is attached at least once; with 3 real
        // pages, 4 passes are scanned.
        for (int swipe = 0; swipe <= banner.getRealCount(); swipe++) {
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child. Only the
            // pages currently attached are visible to the scan.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                // Maps the looping adapter position back to an index into the real data list
                // before reading the AppPromote title.
                int position = banner.getAdapter().getRealPosition(pages.getChildAdapterPosition(page));
                if (((AppPromote) banner.getAdapter().getData(position)).getTitle().equals(title)) {
                    page.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            // Jumps one page without animation. The idle after it lays out the new page so the
            // next pass can see it.
            banner.setCurrentItem(banner.getCurrentItem() + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("no banner page " + title);
    }

    private List<String> updateChecks() {
        List<String> out = new ArrayList<>();
        // Update checks are recognised by the "v/" route prefix and kept in arrival order. The
        // update test indexes the first two and expects four in total.
        for (ApiServer.Call c : server.received()) if (c.route.startsWith("v/")) out.add(c.route);
        return out;
    }

    private long calls(String route) {
        // Counts exact route matches across every recorded call. For common/appPromote that means
        // banner and ad requests alike.
        return server.received().stream().filter(c -> c.route.equals(route)).count();
    }

    @Test
    public void homeLoadsChildrenPromotionsBooksBeansAndAwards() {
        // The ad has not been seen today, so this launch also requests and shows the daily ad.
        MainActivity main = openHome("13800000001", false);
        String token = SpUtils.getString(app, "TOKEN");
        assertEquals(token, server.last("GET children/loadMyChildren").query.get("token"));
        assertEquals(token, server.last("GET index/hotBookList").query.get("token"));
        // The award amounts are cached and the ad dialog is up only after their answers arrive;
        // asserting before then would race them.
        screens.waitFor(() -> DataCacheUtils.get(app).getAsObject(Constants.AWARD_NUM_EVENT) != null && showing() != null);

        // The child list, the balance and the award options are stored; the hot books shown.
        TextView childName = main.findViewById(R.id.tv_childName);
        assertEquals("王小明", childName.getText().toString());
        assertEquals("1001", SpUtils.getString(app, "CHILD_ID"));
        assertEquals("500", SpUtils.getString(app, Constants.BEAN_COUNT_EVENT));
        assertEquals(List.of(10, 50, 100), DataCacheUtils.get(app).getAsObject(Constants.AWARD_NUM_EVENT));
        RecyclerView books = main.findViewById(R.id.rv_list);
        assertEquals(3, books.getAdapter().getItemCount());
        // Reads the bound book names from the adapter data rather than the views, so the order is
        // the server's.
        assertEquals(List.of("夏洛的网", "小王子", "草房子"), List.of(((HomeBookAdapter) books.getAdapter()).getData().stream().map(b -> b.bookName).toArray()));

        // The banners (promoteType 1) and, once a day, the ad (promoteType 2), whose tap opens
        // the coupon pack and closes it.
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner_activity)).getRealCount());
        // showing() returns the dialog the wait above found, here the ad.
        Dialog ad = showing();
        assertTrue(server.received().stream().anyMatch(c -> c.route.equals("common/appPromote") && "2".equals(c.query.get("promoteType"))));
        assertEquals(today, SpUtils.getString(app, "AD"));
        // The ad holds its own banner. The page with this title leads to the coupon pack and
        // dismisses the dialog.
        tapBanner(ad.findViewById(R.id.banner), "优惠券大礼包");
        assertEquals(MyCouponPackActivity.class, screenOf(shadowOf(app).getNextStartedActivity()));
        assertFalse(ad.isShowing());

        // The child chooser: the other child becomes the current one.
        main.findViewById(R.id.ll_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView children = (ListView) popup.getContentView();
        assertEquals(2, children.getAdapter().getCount());
        // Clicks position 1, the second child. The app then reloads the child list, which the wait
        // below detects as a second loadMyChildren call.
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        assertFalse(popup.isShowing());
        screens.waitFor(() -> calls("children/loadMyChildren") == 2);
        assertEquals("王小芳", childName.getText().toString());
        assertEquals("1003", SpUtils.getString(app, "CHILD_ID"));
        assertEquals("王小芳", SpUtils.getString(app, "CHILD_NAME"));

        // An award (the "award" event) spends beans; the balance is fetched again.
        RxBus.getInstance().post("award", new AwardBean(token, "s-1", "王小明", "50"));
        // Worked number: 500 beans minus 50 awarded leaves "450", stored locally once the balance
        // is fetched again.
        screens.waitFor(() -> "450".equals(SpUtils.getString(app, Constants.BEAN_COUNT_EVENT)));
        assertEquals("50", server.last("POST award/award").param("num"));
        assertEquals(450, server.store.userByPhone("13800000001").beans);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());

        // The ad shows once a day: opening the app again asks only for the banners.
        screens.launch();
        // A relaunch creates a new MainActivity. Waiting for a second hot-list call ensures its
        // home requests have gone out before counting promotes.
        screens.waitFor(() -> screens.current() instanceof MainActivity && screens.current() != main && calls("index/hotBookList") == 2);
        // Worked number: the first launch made two appPromote calls (banners and ad). AD now
        // equals today, so the relaunch adds only the banner call, giving 3.
        assertEquals(3, calls("common/appPromote"));
    }

    @Test
    public void homeTilesBannersAndBooksOpenTheirScreens() {
        // The ad is marked as seen so no dialog covers the tiles being tapped.
        MainActivity main = openHome("13800000001", true);
        // Waits until all three book rows are laid out, since the row tap below needs a child
        // view.
        screens.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount() == 3);

        assertEquals(ProductActivity.class, screenOf(tap(main.findViewById(R.id.rl_book_store))));
        assertEquals(BookClassifyActivity.class, screenOf(tap(main.findViewById(R.id.rl_bookRecommend))));
        assertEquals(BookClassifyActivity.class, screenOf(tap(main.findViewById(R.id.tv_more))));
        assertEquals(EvaluationReportActivity.class, screenOf(tap(main.findViewById(R.id.ll_evaluation_report))));
        assertEquals(ReadTaskActivity.class, screenOf(tap(main.findViewById(R.id.rl_readTask))));
        Intent homework = tap(main.findViewById(R.id.rl_chineseHomework));
        assertEquals(ChineseHomeworkActivity.class, screenOf(homework));
        // The homework screen gets the current child's id as an extra; 1001 is the first child set
        // by openHome.
        assertEquals("1001", homework.getStringExtra("childId"));
        assertEquals(MessageActivity.class, screenOf(tap(main.findViewById(R.id.iv_message))));

        // Row 1 is the second hot book, whose id is b1001.
        Intent book = tap(((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(1));
        assertEquals(BookDetailActivity.class, screenOf(book));
        assertEquals("b1001", book.getStringExtra("BOOKID"));

        Banner<?, ?> banner = main.findViewById(R.id.banner_activity);
        tapBanner(banner, "阅读节");
        // tapBanner returns nothing, so the started intent is read separately.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class, screenOf(web));
        assertEquals("https://events.example/reading-festival", web.getStringExtra(Constants.H5_URL_KEY));
        tapBanner(banner, "新人领券");
        assertEquals(MyCouponPackActivity.class, screenOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void messagesListSystemAndActivityMessagesPageByPage() {
        MainActivity main = openHome("13800000001", true);
        main.findViewById(R.id.iv_message).performClick();
        MessageActivity centre = (MessageActivity) screens.waitFor(() -> screens.current() instanceof MessageActivity);
        assertEquals("消息中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        // tv_msg stays hidden on the message centre for this user.
        assertEquals(View.GONE, centre.findViewById(R.id.tv_msg).getVisibility());

        centre.findViewById(R.id.ll_system).performClick();
        screens.waitFor(() -> screens.current() instanceof SystemMsgActivity && messages(screens.current()).size() > 0);
        ApiServer.Call first = server.last("POST message/findInfoList");
        assertEquals(SpUtils.getString(app, "TOKEN"), first.param("token"));
        // The first system-message request asks for page 1 with ten rows and message type 1.
        assertEquals(List.of("1", "10", "1"), List.of(first.param("currentPage"), first.param("pageSize"), first.param("messageType")));
        List<MessageBean.Message> page = messages(screens.current());
        assertEquals(10, page.size());
        assertEquals("王小明的阅读任务4", page.get(0).messageTitle);
        assertEquals("unread until listed", 2, page.get(0).readStatus);
        assertTrue(Screens.texts(screens.current()).contains("老师布置了新的阅读任务，请督促孩子完成。"));

        screens.current().findViewById(R.id.ll_back).performClick();
        screens.waitFor(() -> screens.current() == centre);
        centre.findViewById(R.id.ll_activity).performClick();
        screens.waitFor(() -> screens.current() instanceof ActivityMsgActivity && messages(screens.current()).size() == 10);
        Activity activity = screens.current();
        assertEquals("活动消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The same messages were listed once in the system screen, so readStatus here is 1.
        assertEquals("listed once already", 1, messages(activity).get(0).readStatus);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Worked number: page 1 returns 10 rows and page 2 adds 2, so the list grows to 12.
        screens.waitFor(() -> messages(activity).size() == 12);
        assertEquals("2", server.last("POST message/findInfoList").param("currentPage"));
        assertEquals("系统通知第1期", messages(activity).get(11).messageTitle);
        assertEquals(2, messages(activity).get(11).readStatus);
    }

    private static List<MessageBean.Message> messages(Activity screen) {
        // Assumes the screen's rv_list is backed by a MessageAdapter; any other adapter throws a
        // ClassCastException.
        return ((MessageAdapter) ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter()).getData();
    }

    @Test
    public void eBookDownloadFetchesTheFileAndReportsProgress() throws Exception {
        MainActivity main = openHome("13800000001", true);
        HomeBookAdapter books = (HomeBookAdapter) ((RecyclerView) main.findViewById(R.id.rv_list)).getAdapter();
        // The e-book address comes from the book's adapter data, as the download trigger uses it.
        screens.waitFor(() -> books.getData().stream().anyMatch(b -> b.bookId.equals("b1001")));
        String url = books.getData().stream().filter(b -> b.bookId.equals("b1001")).findFirst().get().ebooksUrl;

        // The "download_eBook" bus key starts the download with the address alone.
        RxBus.getInstance().post("download_eBook", url);
        // The download is over once the server has the request and DownloadManager.task is back to
        // null.
        screens.waitFor(() -> server.last("GET files/ebooks/b1001.txt") != null && DownloadManager.getInstance().task == null);

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "b1001.txt");
        assertEquals(server.store.files.get("ebooks/b1001.txt"), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A range starting at byte 0 shows the file was fetched whole, not resumed.
        assertEquals("bytes=0-", server.last("GET files/ebooks/b1001.txt").headers.get("range"));
        List<Integer> progress = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Only broadcasts with the "download" action count; a missing progress extra shows up
            // as -1 and would break the ordering checks below.
            if ("download".equals(i.getAction())) progress.add(i.getIntExtra("progress", -1));
        }
        assertTrue(progress.toString(), progress.size() > 1);
        // Progress must rise strictly at each step and end at 100, so a repeated or backward value
        // fails.
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) > progress.get(i - 1));
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void withoutChildrenTheHomeworkTileAsksToBindOne() {
        // This phone's store user has no children, so openHome stores CHILD_ID "0".
        MainActivity main = openHome("13800000002", true);
        screens.waitFor(() -> server.last("GET children/loadMyChildren") != null);
        assertEquals("选择孩子", ((TextView) main.findViewById(R.id.tv_childName)).getText().toString());
        assertEquals("0", SpUtils.getString(app, "CHILD_ID"));

        // With no child, the homework tile starts nothing and opens a prompt dialog instead.
        assertNull(tap(main.findViewById(R.id.rl_chineseHomework)));
        Dialog prompt = showing();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("当前功能需要绑定小孩才能操作哦"));
        // The prompt's confirm button leads to binding a child and closes the prompt.
        assertEquals(BindChildActivity.class, screenOf(tap(prompt.findViewById(R.id.tv_ui_confirm))));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void aFailedRequestIsToldInAToast() {
        MainActivity main = openHome("13800000001", true);

        // An award above the balance is refused; the balance stays.
        RxBus.getInstance().post("award", new AwardBean(SpUtils.getString(app, "TOKEN"), "s-1", "王小明", "800"));
        // 800 exceeds the 500-bean balance, so the server refuses. The toast text is the only sign
        // in the UI.
        screens.waitFor(() -> "阿豆余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, server.store.userByPhone("13800000001").beans);
        assertTrue(server.store.awards.isEmpty());

        // Logged in on another device: the refreshed hot list is refused, told, and login opens.
        server.store.newToken(server.store.userByPhone("13800000001"));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refused refresh sends the user to the login screen.
        screens.waitFor(() -> screens.current() instanceof LoginActivity);
        assertEquals("账号已在别处登录，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBannerOfUnknownTypeOpensNothing() {
        // The promote has promoteType 1 and page "index", so it joins the home banners: 2 plus
        // this one makes 3. Its type 7 is one no banner action is defined for.
        Store.Promote odd = new Store.Promote();
        odd.promoteType = 1;
        odd.promotePage = "index";
        odd.title = "未知活动";
        odd.type = 7;
        server.store.promotes.add(odd);
        MainActivity main = openHome("13800000001", true);
        Banner<?, ?> banner = main.findViewById(R.id.banner_activity);
        screens.waitFor(() -> banner.getRealCount() == 3);

        tapBanner(banner, "未知活动");
        // Nothing was started and MainActivity stays on top.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class, screens.current().getClass());
    }

    @Test
    public void updateCheckOnStartOnRefreshAndFromSettings() {
        MainActivity main = openHome("13800000001", true);
        // Exactly one update check is sent when the app starts.
        screens.waitFor(() -> updateChecks().size() == 1);
        ApiServer.Call check = server.last("GET " + updateChecks().get(0));
        // The check's route carries the app version and channel; later checks reuse its suffix.
        assertEquals("v/YOUR_SIGN_KEY-1.0-official-android", check.route);
        assertEquals("2001", check.query.get("sign"));

        // «检查更新» in 我 → 设置: the same version is told in a toast, with no dialog.
        shadowOf(app).grantPermissions(Constants.PermissionConstants.STORAGE_PERMISSIONS);
        // Tab index 2 holds the settings entry.
        tab(main, 2).performClick();
        // Gives the tab switch time to attach its views before ll_setting is looked up.
        screens.idle(Duration.ofMillis(100));
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity setting = (SettingActivity) screens.waitFor(() -> screens.current() instanceof SettingActivity);
        setting.findViewById(R.id.ll_check).performClick();
        screens.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The second check still reports version 1.0, which the store's release matches, so only
        // the toast appears.
        assertTrue(updateChecks().get(1).endsWith("-1.0-official-android"));
        assertNull("the same version shows no dialog", showing());

        // A newer release shows the update dialog.
        server.store.release.version = "1.1";
        server.store.release.download = "app/parent-1.1.apk";
        server.store.files.put(server.store.release.download, "parent 1.1");
        server.store.release.description = "<p>修复问题</p>";
        screens.idle(Duration.ofSeconds(1));
        setting.findViewById(R.id.ll_check).performClick();
        screens.waitFor(() -> showing() != null && showing().findViewById(R.id.btn_download) != null);
        assertEquals("1.1", ((TextView) showing().findViewById(R.id.tv_update_name)).getText().toString());
        // The description is stored as HTML; the dialog shows its text without the tags, trimmed
        // for comparison.
        assertEquals("修复问题", ((TextView) showing().findViewById(R.id.tv_update_content)).getText().toString().trim());
        // «立即升级» downloads it; «点击安装» hands the file to the installer through the file provider.
        TextView download = showing().findViewById(R.id.btn_download);
        download.performClick();
        // The download button's own text changes when the file is complete, and clicking it again
        // installs.
        screens.waitFor(() -> "下载完成，点击安装".equals(download.getText().toString()));
        download.performClick();
        // The install intent is the next started activity; it points at a content URI, not a file
        // path.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "application/vnd.android.package-archive", "content"),
                List.of(install.getAction(), install.getType(), install.getData().getScheme()));
        // The provider resolves the address to the downloaded file: its name and its size.
        try (Cursor file = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(List.of("家长端_v1.1.apk", "10"), List.of(file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)),
                    file.getString(file.getColumnIndex(OpenableColumns.SIZE))));
        }
        // Dismissed so a later showing() finds the forced-update dialog, not this one.
        showing().dismiss();
        setting.findViewById(R.id.ll_back).performClick();
        screens.waitFor(() -> screens.current() == main);

        // A forced release: the home tab's pull-to-refresh checks again; the blocking dialog's
        // cancel exits.
        server.store.release.forceUpdate = 5;
        tab(main, 0).performClick();
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Worked number: four checks so far, counting startup, two from settings and this
        // pull-to-refresh.
        screens.waitFor(() -> updateChecks().size() == 4 && showing() != null && showing().findViewById(R.id.btn_cancel) != null);
        Dialog forced = showing();
        assertEquals("1.1", ((TextView) forced.findViewById(R.id.tv_update_name)).getText().toString());
        // The previous manager is kept so the finally block can restore it for later tests.
        SecurityManager before = System.getSecurityManager();
        int[] exit = {-1};
        // This manager permits everything except exit. checkExit records the status and throws, so
        // System.exit returns control to the test instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // The SecurityException from checkExit passes out of performClick and is caught below.
            forced.findViewById(R.id.btn_cancel).performClick();
        } catch (SecurityException expected) {
            // System.exit was called.
        } finally {
            System.setSecurityManager(before);
        }
        // The exit status was 0 and the dialog closed before exiting.
        assertEquals(0, exit[0]);
        assertFalse(forced.isShowing());
    }
}
