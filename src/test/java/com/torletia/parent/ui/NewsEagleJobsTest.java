/*
 * Robolectric tests that drive the school tab's news lists and magazine, the Eagle course
 * catalogue, detail, player and purchase screens, and the training order screen against the
 * in-process ApiServer from the Screens rule. A test logs a parent in, opens a screen directly or
 * through the main tab, taps through it, and checks screen texts, the requests the server recorded
 * and the store's state. Static state held by the adapters and players is reset before each test.
 * After each test, the app runs until it stops sending requests. Audio becomes playable once each
 * served WAV header is read and its length registered with ShadowMediaPlayer, and a payment's
 * completion is simulated by posting an RxBus event.
 */
package com.torletia.parent.ui;

import static com.torletia.parent.Screens.page;
import static com.torletia.parent.Screens.tab;
import static com.torletia.parent.Screens.text;
import static com.torletia.parent.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.ui.activity.EducationInfoActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.activity.PlayActivity;
import com.torletia.parent.ui.adapter.CourseListAdapter;
import com.torletia.parent.ui.adapter.EagleSoundAdapter;
import com.torletia.parent.ui.feature.eagle.EagleActivity;
import com.torletia.parent.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailActivity;
import com.torletia.parent.ui.feature.eagle.detail.introduce.EagleIntroduceFragment;
import com.torletia.parent.ui.feature.eagle.fragment.TabFragment;
import com.torletia.parent.ui.feature.news.activity.NewsDetailActivity;
import com.torletia.parent.ui.feature.paybook.paysuccess.PaySuccessActivity;
import com.torletia.parent.ui.feature.trainorder.TrainOrderActivity;
import com.torletia.parent.ui.fragment.EagleSoundListFragment;
import com.torletia.parent.ui.fragment.EducatesFragment;
import com.torletia.parent.ui.fragment.EducationInfoFragment;
import com.torletia.parent.ui.fragment.HomeSchoolFragment;
import com.torletia.parent.ui.html5.eagle.EagleBannerActivity;
import com.torletia.parent.ui.html5.schoolmagazine.SchoolMagazineActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.VoicePlayer;
import app.common.click.ClickUtils;
import app.core.base.util.SpUtils;
import app.obvavex.RxBus;
import app.player.eagle.EagleSoundPlayer;
import app.prefs.PlayPrefs;

/**
 * The school tab's news and magazine and the Eagle courses and training orders, with their
 * error paths: a course not bought, a purchase whose check answers unpaid,
 * an empty news list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsEagleJobsTest {
    /**
     * A parent with two children in the seeded store, the first of them chosen.
     */
    private static final String PARENT = "13800000001";
    /**
     * A parent with no children.
     */
    private static final String PARENT_WITHOUT_CHILDREN = "13800000002";

    @Rule
    public final Screens screens = new Screens();
    /**
     * Read during field initialization, which works only because screens is declared above.
     */
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierTests() {
        // The course screens' highlighted rows and the players' states outlive a test in static fields.
        EagleSoundAdapter.selection = -1;
        // -1 means no row is marked.
        CourseListAdapter.playPosition = -1;
        // Stopped so that a track left playing by an earlier test does not count as playing here.
        EagleSoundPlayer.getInstance().stop();
        VoicePlayer.getInstance().stop();
    }

    /**
     * The screens' last requests are answered before the next test resets the server: a late one
     * would be answered "logged out" and reach that test's app.
     */
    @After
    public void letTheLastRequestsBeAnswered() {
        settled();
    }

    /** Lets the app work until it has asked the server nothing new for a while. */
    private void settled() {
        // -1 matches no size, so the loop runs at least once.
        int seen = -1;
        // Stops once a full round ends with the same number of received requests it started with.
        while (seen != server.received().size()) {
            seen = server.received().size();
            // Five rounds of a 10 ms idle and a 60 ms real sleep, about 350 ms in which
            // outstanding requests can reach the server.
            for (int i = 0; i < 5; i++) {
                screens.idle(Duration.ofMillis(10));
                try {
                    Thread.sleep(60);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait by failing.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A parent as the login screen leaves them, with their first child chosen. */
    private void loggedIn(String phone) {
        Store.User user = screens.loggedIn(phone);
        SpUtils.put(app, "USERNAME", user.phone);
    }

    /** The main screen's school tab (家校) of a logged-in parent. */
    private EducationInfoFragment schoolTab(String phone) {
        loggedIn(phone);
        screens.launch();
        MainActivity main = (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity);
        // Tab 1 is 家校.
        screens.tap(tab(main, 1));
        // Found by the tag the main screen adds it under.
        EducationInfoFragment tab = (EducationInfoFragment) main.getSupportFragmentManager().findFragmentByTag("educationInfoFragment");
        assertTrue(tab.isVisible());
        return tab;
    }

    /** The news page of a type ("1" latest, "2" most read) among a fragment manager's fragments. */
    private static EducatesFragment newsPage(FragmentManager fm, String type) {
        for (Fragment f : fm.getFragments()) {
            // The type argument tells the two news pages apart.
            if (f instanceof EducatesFragment && type.equals(f.getArguments().getString("type"))) return (EducatesFragment) f;
        }
        // Fails the test rather than returning null.
        throw new AssertionError("no news page of type " + type);
    }

    @Test
    public void newsListsTheLatestAndTheMostReadPageByPageAndOpensAnItem() {
        EducationInfoFragment tab = schoolTab(PARENT);
        EducatesFragment latest = newsPage(tab.getChildFragmentManager(), "1");
        EducatesFragment mostRead = newsPage(tab.getChildFragmentManager(), "2");
        // Both pages load their first ten at the same time.
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 10 && mostRead.rvList.getAdapter().getItemCount() == 10);
        // Sorted, so the two pages' requests compare equal whichever was sent first.
        assertEquals(List.of("1/1/10", "2/1/10"), screens.calls("POST news/getEducationNewsList", "newsType", "pageNum", "pageSize")
                .stream().sorted().toList());
        // The tabs over the lists; the latest news first.
        assertNotNull(withText(tab.magicIndicator, "最新"));
        assertEquals("校园读书节开幕", text(screens.row(latest.rvList, 0), R.id.tv_title));
        assertEquals("全校师生共读一本书。", text(screens.row(latest.rvList, 0), R.id.tv_content));

        // Pulled up at its end, the list adds the last two items of the second page.
        screens.row(latest.rvList, 9);
        // autoLoadMore triggers the footer load once row 9 has been bound.
        latest.refreshLayout.autoLoadMore();
        // Twelve: ten from page 1 and two from page 2.
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 12);
        assertEquals("2", server.last("POST news/getEducationNewsList").param("pageNum"));
        assertEquals("开学第一课：培养孩子的阅读习惯", text(screens.row(latest.rvList, 11), R.id.tv_title));

        // 最热: the most read first.
        screens.tap(withText(tab.magicIndicator, "最热"));
        // Tapping 最热 turns the pager to page 1.
        assertEquals(1, tab.mViewPager.getCurrentItem());
        // Only the first three titles are compared.
        assertEquals(List.of("孩子沉迷手机怎么办", "小学生每天睡多久才够", "春游安全须知"),
                screens.column(mostRead.rvList, R.id.tv_title).subList(0, 3));

        // An item opens its page, and its share text arrives.
        NewsDetailActivity detail = (NewsDetailActivity) screens.tap(screens.row(mostRead.rvList, 0));
        // The share button shows once the share link has arrived.
        screens.waitFor(() -> detail.llRight.getVisibility() == View.VISIBLE);
        ApiServer.Call share = server.last("POST share/shareLink");
        // The share request names type 1 and the item's id.
        assertEquals(List.of("1", "n10"), List.of(share.param("shareType"), share.param("shareId")));
        // The web view loads the item's page from the server.
        assertEquals(server.url() + "/pages/news/n10", shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals("资讯详情", detail.tvTitle.getText().toString());

        // Shared to QQ: the item's title, summary and page go out.
        screens.tap(detail.llRight);
        // The share menu is the latest popup window the app opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_qq).performClick();
        // QQ is reached through a send intent, not through a screen of the app.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Title, summary and page URL, one per line.
        assertEquals("孩子沉迷手机怎么办\n约定时间，以身作则。\n" + server.url() + "/pages/news/n10", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Choosing a target closes the menu.
        assertFalse(popup.isShowing());
    }

    @Test
    public void schoolMagazineOpensTheSchoolsMagazineAndTheNews() {
        loggedIn(PARENT);
        // A bare FragmentActivity hosts the school fragment, which is shown here on its own.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Listed among the started screens like those that Screens starts itself.
        screens.started.add(host);
        HomeSchoolFragment school = new HomeSchoolFragment();
        // commitNow attaches the fragment before the next line waits on it.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, school).commitNow();
        // school_shareUrl is set once the magazine request has been answered.
        screens.waitFor(() -> school.school_shareUrl != null);
        assertEquals(SpUtils.getString(app, "TOKEN"), server.last("GET magazine/getMagazineUrl").param("token"));
        assertEquals("家校", school.tvTitle.getText().toString());
        // Shown as a tab, the fragment hides its back button.
        assertEquals(View.GONE, school.llBack.getVisibility());

        // The magazine of the first child's school, with its share button.
        SchoolMagazineActivity magazine = (SchoolMagazineActivity) screens.tap(school.rlSchoolMagazine);
        // The magazine page with index 0, the one for the first child's school.
        assertEquals(server.url() + "/pages/magazine/0", shadowOf(magazine.webView).getLastLoadedUrl());
        assertEquals("实验小学校刊·春季号", magazine.tvTitle.getText().toString());
        screens.tap(magazine.llRight);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_qq).performClick();
        // The shared text holds title, subtitle and URL, one per line.
        assertEquals("实验小学校刊·春季号\n本期主题：春天里的读书声\n" + server.url() + "/pages/magazine/0",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        screens.tap(magazine.llBack);
        assertTrue(magazine.isFinishing());

        // 教育资讯: the two news lists in a screen of their own.
        EducationInfoActivity news = (EducationInfoActivity) screens.tap(school.llEducationInfo);
        // The news activity holds the same news fragment, reached through its news field.
        EducatesFragment latest = newsPage(news.news.getChildFragmentManager(), "1");
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 10);
        assertEquals("校园读书节开幕", text(screens.row(latest.rvList, 0), R.id.tv_title));
        assertNotNull(withText(news.news.magicIndicator, "最热"));
        // In its own screen, the title bar with its back button shows.
        assertEquals(View.VISIBLE, news.news.llTitle.getVisibility());
        screens.tap(news.news.llBack);
        assertTrue(news.isFinishing());
    }

    @Test
    public void eagleCatalogueShowsBannersGradesMonthsAndEachMonthsCourses() throws IOException {
        loggedIn(PARENT);
        EagleActivity eagle = (EagleActivity) screens.start(new Intent(app, EagleActivity.class));
        // Waits for the grade tabs, grade 1's course and the banner adapter together.
        screens.waitFor(() -> eagle.tabLayout.getTabCount() == 3 && courseCount(eagle, 1) == 1
                && eagle.mRollPagerView.getViewPager().getAdapter() != null);
        // Banners are requested with the login token.
        assertEquals(SpUtils.getString(app, "TOKEN"), server.last("GET eagle/banner").param("token"));
        assertEquals(List.of("一年级", "二年级", "三年级"), List.of(eagle.tabLayout.getTabAt(0).getText().toString(),
                eagle.tabLayout.getTabAt(1).getText().toString(), eagle.tabLayout.getTabAt(2).getText().toString()));
        // The first grade's months, the school year's first one chosen, and its course.
        TabFragment first = gradeTab(eagle, 1);
        // The first grade's months in school-year order, starting from September.
        assertEquals(List.of("9月份", "10月份", "11月份"), screens.column(first.rvMonth, R.id.tv_month));
        assertEquals("猜猜我有多爱你", text(screens.row(first.rvList, 0), R.id.tv_title));
        // The first list request: grade 1, month 9, the first child 1001, page 1 of size 10.
        assertTrue(screens.calls("POST eagle/getList", "grade", "month", "studentId", "currentPage", "pageSize").contains("1/9/1001/1/10"));

        // 三年级: two courses in September, one in October.
        screens.tap(((ViewGroup) eagle.tabLayout.getChildAt(0)).getChildAt(2));
        // Tapping grade 3 loads its two September courses.
        screens.waitFor(() -> courseCount(eagle, 3) == 2);
        // gradeTab returns null until the pager has made the tab's view, which the wait above
        // covers.
        TabFragment third = gradeTab(eagle, 3);
        assertEquals(List.of("草房子", "夏洛的网"), screens.column(third.rvList, R.id.tv_title));
        // The October row reloads the list with one course.
        screens.tap(screens.row(third.rvMonth, 1));
        screens.waitFor(() -> third.rvList.getAdapter().getItemCount() == 1);
        // The newest request is for grade 3, month 10.
        assertEquals("3/10", screens.calls("POST eagle/getList", "grade", "month").get(screens.calls("POST eagle/getList").size() - 1));
        assertEquals("青铜葵花", text(screens.row(third.rvList, 0), R.id.tv_title));

        // Its first track is a free sample, played in the list and stopped by a second tap.
        String sample = ((CourseListAdapter) third.rvList.getAdapter()).getData().get(0).voiceUrl;
        // The free sample's audio is served under the course's id and track number.
        assertEquals(server.url() + "/eagle/audio/303/1.wav", sample);
        // Registers the sample's length so that the shadow player can play it.
        served(sample);
        View play = screens.row(third.rvList, 0).findViewById(R.id.iv_play);
        screens.tap(play);
        screens.waitFor(() -> VoicePlayer.getInstance().isPlaying());
        // The row's play icon shows selected while it plays.
        assertTrue(screens.row(third.rvList, 0).findViewById(R.id.iv_play).isSelected());
        // A second tap stops playback and clears the mark.
        screens.tap(screens.row(third.rvList, 0).findViewById(R.id.iv_play));
        assertFalse(VoicePlayer.getInstance().isPlaying());
        assertFalse(screens.row(third.rvList, 0).findViewById(R.id.iv_play).isSelected());

        // A course opens its detail.
        EagleDetailActivity detail = (EagleDetailActivity) screens.tap(screens.row(third.rvList, 0));
        // The detail opened with this course's id, 303.
        assertEquals(303, detail.eagleId);
        screens.waitFor(() -> "青铜葵花".equals(detail.tvTitle.getText().toString()));

        // The first banner opens its page; the second links nowhere.
        screens.tap(detail.llBack);
        assertEquals(2, ((LoopPagerAdapter) eagle.mRollPagerView.getViewPager().getAdapter()).getRealCount());
        // A real touch, not performClick, so that the roll pager's own tap handling sees it.
        Activity banner = touch(eagle.mRollPagerView);
        assertEquals(EagleBannerActivity.class, banner.getClass());
        // The first banner's page loads in the banner screen.
        assertEquals(server.url() + "/pages/banner/0", shadowOf(((EagleBannerActivity) banner).webView).getLastLoadedUrl());
    }

    @Test
    public void boughtCourseShowsItsBookAndTracksAndPlaysThem() throws IOException {
        loggedIn(PARENT);
        // Course 301 is one the first child has bought.
        EagleDetailActivity detail = (EagleDetailActivity) screens.start(new Intent(app, EagleDetailActivity.class).putExtra("eagleId", 301));
        screens.waitFor(() -> "草房子".equals(detail.tvTitle.getText().toString()) && trackCount(detail) == 3);
        // Lets every detail request finish so that the call list is complete.
        settled();
        // The first detail request asks for course 301 for child 1001.
        assertEquals(List.of("301/1001"), screens.calls("POST eagle/eagleDetail", "eagleId", "studentId").subList(0, 1));
        assertEquals(List.of("￥9.9", "原价: 19.9", "曹文轩", "江苏凤凰少年儿童出版社", "ISBN: 9787534614434"),
                List.of(detail.tvShopPrice.getText().toString(), detail.tvMarketPrice.getText().toString(),
                        detail.tvAuthor.getText().toString(), detail.tvPublisher.getText().toString(), detail.tvIsbn.getText().toString()));
        assertEquals(View.VISIBLE, page(detail, EagleIntroduceFragment.class).webView.getVisibility());

        // Bought: the tracks' page has no buy button.
        screens.tap(detail.tvSoundList);
        // The tracks' page is pager page 1.
        assertEquals(1, detail.viewpager.getCurrentItem());
        // No buy button for a bought course.
        assertEquals(View.GONE, detail.tvBuy.getVisibility());
        RecyclerView tracks = page(detail, EagleSoundListFragment.class).recyclerView;
        assertEquals(List.of("第1讲", "第2讲", "第3讲"), screens.column(tracks, R.id.tv_title));
        // Play counts come from the store, one per track.
        assertEquals(List.of("10", "13", "16"), screens.column(tracks, R.id.tv_play_count));
        // The first track's length: 5 seconds.
        assertEquals("00:05", text(screens.row(tracks, 0), R.id.tv_total_time));
        // Every track's audio is registered before any is played; bookVideos is the static list
        // the tracks' page holds.
        for (EagleDetail.DataBean.BookVideosBean track : EagleSoundListFragment.bookVideos) served(track.voiceUrl);

        // The first track plays, and its play is counted.
        PlayActivity play = (PlayActivity) screens.tap(screens.row(tracks, 0));
        // One player instance shared across screens and tests, which is why it is stopped before
        // each test.
        EagleSoundPlayer player = EagleSoundPlayer.getInstance();
        // Playing counts a view: 10 becomes 11.
        screens.waitFor(() -> player.isPlaying() && server.store.eagleCourse(301).tracks.get(0).viewCount == 11);
        // updateView names the course and the track, counting from 1.
        assertEquals("301/1", screens.calls("POST eagle/updateView", "eagleId", "index").get(0));
        assertEquals(List.of("草房子", "第1讲", "00:05"), List.of(play.tvTitle.getText().toString(),
                play.tvDesName.getText().toString(), play.tvTotalTime.getText().toString()));
        // The progress bar's maximum is the track length in ms: 5000 for 00:05.
        assertEquals(5000, play.sbProgress.getMax());
        assertTrue(play.ivPlayPause.isSelected());
        // There is no previous track before the first.
        assertFalse(play.ivPre.isEnabled());

        // 下一首, then the second track's end goes on to the last one.
        screens.tap(play.ivNext);
        // 下一首 moves on to the second track.
        screens.waitFor(() -> player.isPlaying() && "第2讲".equals(play.tvDesName.getText().toString()));
        // The saved position is 1, counting from 0.
        assertEquals(1, PlayPrefs.getPlayPosition());
        // Five seconds, the track's length, so it plays to its end.
        screens.idle(Duration.ofSeconds(5));
        screens.waitFor(() -> player.isPlaying() && "第3讲".equals(play.tvDesName.getText().toString())
                && screens.calls("POST eagle/updateView").size() == 3);
        // There is no next track after the last.
        assertFalse(play.ivNext.isEnabled());
        // Each of the three tracks was counted once.
        assertEquals(List.of("301/1", "301/2", "301/3"), screens.calls("POST eagle/updateView", "eagleId", "index"));

        // A call takes the sound for a while: the track pauses, and plays on at a tap.
        shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // A transient loss of audio focus pauses the player.
        assertTrue(player.isPaused());
        screens.tap(play.ivPlayPause);
        assertTrue(player.isPlaying());

        // Paused, then back to the list, which shows the new counts and marks the last track.
        screens.tap(play.ivPlayPause);
        assertTrue(player.isPaused());
        // The play/pause icon is unselected while paused.
        assertFalse(play.ivPlayPause.isSelected());
        screens.tap(play.ivBack);
        // closed destroys the finishing player screen so that the detail resumes.
        closed(play);
        RecyclerView list = page(detail, EagleSoundListFragment.class).recyclerView;
        // The list reloads its counts: 16 + 1 makes 17 for the third track.
        screens.waitFor(() -> ((EagleSoundAdapter) list.getAdapter()).getData().get(2).viewCount == 17);
        // Each track gained one: 10, 13 and 16 became 11, 14 and 17.
        assertEquals(List.of("11", "14", "17"), screens.column(list, R.id.tv_play_count));
        // The last track played stays marked.
        assertEquals(2, EagleSoundAdapter.selection);
    }

    /** The document a course's 课程介绍 page loads, once it has loaded one. */
    private String introductionShown(int eagleId) {
        EagleDetailActivity detail = (EagleDetailActivity) screens.start(new Intent(app, EagleDetailActivity.class).putExtra("eagleId", eagleId));
        // Waits for both the introduction fragment and the first document it was given.
        screens.waitFor(() -> page(detail, EagleIntroduceFragment.class) != null
                && shadowOf(page(detail, EagleIntroduceFragment.class).webView).getLastLoadDataWithBaseURL() != null);
        // Returns the HTML passed to loadDataWithBaseURL.
        return shadowOf(page(detail, EagleIntroduceFragment.class).webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theCourseIntroductionShowsItsTextWithNoImageAndWithOne() throws IOException {
        loggedIn(PARENT);
        assertTrue(introductionShown(302).contains("<p>《夏洛的网》（E.B.怀特 著）：每讲十分钟，陪孩子读完整本书。</p>"));

        // An image that gives no picture is left as it is.
        String image = server.url() + "/images/303.png";
        // This image path is not among the store's uploads.
        server.store.eagleCourse(303).introduction = "<p>《青铜葵花》导读</p><img src=\"" + image + "\">";
        String shown = introductionShown(303);
        // The shown document is the assertion message if the check fails.
        assertTrue(shown, shown.contains("<p>《青铜葵花》导读</p>") && shown.contains("<img src=\"" + image + "\">"));

        // A picture wider than the screen is fitted to its width.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1000 × 10 picture, wider than the screen.
        ImageIO.write(new BufferedImage(1000, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        // Stored so that the server serves it at header/wide.png.
        server.store.uploads.put("header/wide.png", png.toByteArray());
        server.store.eagleCourse(301).introduction = "<img src=\"" + server.url() + "/header/wide.png\">";
        // The fitted image gets a width of 100% and an automatic height.
        assertTrue(introductionShown(301).contains("style=\"width: 100%; height: auto;\""));
    }

    @Test
    public void aCourseNotBoughtOffersThePurchaseInsteadOfPlaying() {
        loggedIn(PARENT);
        // Course 302 is not bought by the first child.
        EagleDetailActivity detail = soundsOf(302);
        assertEquals(View.VISIBLE, detail.tvBuy.getVisibility());
        // The server names no audio of a course the child has not bought.
        assertNull(EagleSoundListFragment.bookVideos.get(0).voiceUrl);

        RecyclerView tracks = page(detail, EagleSoundListFragment.class).recyclerView;
        // Tapping a track stays on the detail screen.
        assertSame(detail, screens.tap(screens.row(tracks, 0)));
        Dialog notBought = ShadowDialog.getLatestDialog();
        assertTrue(notBought.isShowing());
        assertTrue(Screens.texts(notBought.getWindow().getDecorView()).contains("购买课程后即可收听全部音频"));
        // Nothing was played.
        assertTrue(EagleSoundPlayer.getInstance().isIdle());
        // No view was counted.
        assertNull(server.last("POST eagle/updateView"));

        // The dialog's buy button opens the buy screen for course 302.
        Activity buy = screens.tap(notBought.findViewById(R.id.dialog_buy));
        assertEquals(EagleCourseBuyActivity.class, buy.getClass());
        assertEquals(302, ((EagleCourseBuyActivity) buy).eagleId);
        // The same tap closes the dialog.
        assertFalse(notBought.isShowing());
    }

    @Test
    public void buyingACourseOrdersItForTheChosenChildAndItPlaysOncePaid() throws IOException {
        loggedIn(PARENT);
        EagleDetailActivity detail = soundsOf(302);
        EagleCourseBuyActivity buy = (EagleCourseBuyActivity) screens.tap(detail.tvBuy);
        // Waits for both children to be listed.
        screens.waitFor(() -> buy.rvChild.getAdapter().getItemCount() == 2);
        assertEquals(List.of("结算", "夏洛的网", "￥12.0"), List.of(buy.tvTitle.getText().toString(),
                buy.tvBookName.getText().toString(), buy.tvPrice.getText().toString()));
        assertEquals(List.of("王小明", "王小芳"), screens.column(buy.rvChild, R.id.tv_childName));

        // For the second child, by WeChat: the order is made, but WeChat is not installed here.
        screens.tap(screens.row(buy.rvChild, 1).findViewById(R.id.iv_select));
        screens.tap(buy.llWechatPay);
        screens.tap(buy.tvBuy);
        // Waits for both the order request and the dialog.
        screens.waitFor(() -> server.last("POST eagle/toPayOrder") != null && ShadowDialog.getLatestDialog() != null);
        // Ordered for child 1003, the second child.
        assertEquals("302/1003/wxpay", screens.calls("POST eagle/toPayOrder", "eagleId", "studentId", "type").get(0));
        Dialog noWeChat = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(noWeChat.getWindow().getDecorView()).contains("您还没有安装微信，请先安装微信或选择其他支付方式"));
        // The dialog's confirm button closes it.
        screens.tap(noWeChat.findViewById(R.id.dialog_sure));
        assertFalse(noWeChat.isShowing());

        // By Alipay: a second order; the payment package answers "not paid", so nothing is checked.
        screens.tap(buy.llAliPay);
        screens.tap(buy.tvBuy);
        // Waits for the order number that the server returns.
        screens.waitFor(() -> buy.orderNo != null && buy.orderNo.startsWith("E"));
        assertEquals("302/1003/alipay", screens.calls("POST eagle/toPayOrder", "eagleId", "studentId", "type").get(1));
        assertEquals("alipay", SpUtils.getString(app, "PAYTYPE"));
        Store.CourseOrder order = server.store.courseOrder(buy.orderNo);
        // Ordered for child 1003 at 12.0 and not yet paid.
        assertEquals(List.of("1003", "12.0", "false"), List.of(order.studentId, String.valueOf(order.amount), String.valueOf(order.paid)));
        // No check is made, since the package answered unpaid.
        assertNull(server.last("POST eagle/checkOrder"));
        // The buy screen stays current.
        assertSame(buy, screens.current());

        // Once the billing service has the order paid, the payment's completion notice has it checked.
        assertTrue(server.store.markCoursePaid(buy.orderNo));
        // Posted by hand once the store has marked the order paid.
        RxBus.getInstance().post("course_out_trade_no", true);
        // The check closes the buy screen.
        screens.waitFor(buy::isFinishing);
        assertEquals(buy.orderNo, server.last("POST eagle/checkOrder").param("orderNo"));
        // The child the course was bought for becomes the chosen child.
        assertEquals("1003", SpUtils.getString(app, "CHILD_ID"));
        // The detail reloads for that child: bought, so no buy button, and a track plays.
        screens.waitFor(() -> detail.tvBuy.getVisibility() == View.GONE && EagleSoundListFragment.bookVideos.get(0).voiceUrl != null);
        // Waits until every detail reload has been answered.
        settled();
        // The latest detail request is for child 1003.
        assertEquals("302/1003", screens.calls("POST eagle/eagleDetail", "eagleId", "studentId").get(screens.calls("POST eagle/eagleDetail").size() - 1));
        // Registers the audio that the server now names.
        served(EagleSoundListFragment.bookVideos.get(0).voiceUrl);
        Activity play = screens.tap(screens.row(page(detail, EagleSoundListFragment.class).recyclerView, 0));
        assertEquals(PlayActivity.class, play.getClass());
        screens.waitFor(() -> EagleSoundPlayer.getInstance().isPlaying());
        screens.tap(((PlayActivity) play).ivBack);
        // Closed as the system would close it, after the back tap finished it.
        closed(play);
    }

    @Test
    public void joiningTheTrainingOrdersItAndAPaidCheckShowsTheSuccessPage() {
        loggedIn(PARENT);
        TrainOrderActivity train = (TrainOrderActivity) screens.start(new Intent(app, TrainOrderActivity.class));
        // Waits for the two children and the product name.
        screens.waitFor(() -> train.rvChild.getAdapter().getItemCount() == 2 && train.tvBookName.getText().length() > 0);
        assertEquals(List.of("亲子阅读指导师训练营", "￥199.0"), List.of(train.tvBookName.getText().toString(), train.tvPrice.getText().toString()));
        // payInfo is requested with the login token.
        assertEquals(SpUtils.getString(app, "TOKEN"), server.last("GET activity/payInfo").param("token"));
        assertEquals(List.of("王小明", "王小芳"), screens.column(train.rvChild, R.id.tv_childName));

        screens.tap(train.llAliPay);
        screens.tap(train.tvBuy);
        screens.waitFor(() -> train.orderNo != null);
        // The first child 1001, the method and the parent's phone.
        assertEquals("1001/alipay/" + PARENT, screens.calls("POST activity/toPayTrainOrder", "studentId", "type", "tellPhone").get(0));
        // Stored as a training order.
        assertEquals("train", server.store.courseOrder(train.orderNo).kind);
        // Still on the order screen.
        assertSame(train, screens.current());

        assertTrue(server.store.markCoursePaid(train.orderNo));
        // Posted after the store has marked the order paid.
        RxBus.getInstance().post("train_out_trade_no", true);
        Activity success = screens.waitFor(() -> screens.current() instanceof PaySuccessActivity);
        // The check sends the order number as tradeId.
        assertEquals(train.orderNo, server.last("POST alipay/ordercheck").param("tradeId"));
        assertTrue(train.isFinishing());
        assertTrue(Screens.texts(success).containsAll(List.of("支付结果", "支付成功")));
        // Back on the success page leads to the main screen.
        assertEquals(MainActivity.class, screens.tap(success.findViewById(R.id.bt_back)).getClass());
    }

    @Test
    public void aParentWithNoChildStillGetsTheTrainingAndCourseOrderScreens() {
        // An exception that the app's main thread does not catch would end the app.
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions left uncaught on this thread are collected instead of ending the run.
        Thread main = Thread.currentThread();
        // Kept so the finally block can put it back.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            loggedIn(PARENT_WITHOUT_CHILDREN);
            TrainOrderActivity train = (TrainOrderActivity) screens.start(new Intent(app, TrainOrderActivity.class));
            // Waits for the children request and the product name.
            screens.waitFor(() -> server.last("GET children/loadMyChildren") != null && train.tvBookName.getText().length() > 0);
            // No children, so no rows.
            assertEquals(0, train.rvChild.getAdapter().getItemCount());

            screens.start(new Intent(app, EagleCourseBuyActivity.class).putExtra("eagleId", 302));
            // Two children requests: one from each screen.
            screens.waitFor(() -> screens.calls("GET children/loadMyChildren").size() == 2);
        } finally {
            // Restored even when an assertion fails.
            main.setUncaughtExceptionHandler(before);
        }
        // Neither screen raised an uncaught exception.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void aPurchaseWhoseCheckAnswersUnpaidBuysNothing() {
        loggedIn(PARENT);
        // A course: the check answers unpaid, the buy screen closes, and the course stays not bought.
        EagleDetailActivity detail = soundsOf(302);
        EagleCourseBuyActivity buy = (EagleCourseBuyActivity) screens.tap(detail.tvBuy);
        screens.waitFor(() -> buy.rvChild.getAdapter().getItemCount() == 2);
        screens.tap(buy.llAliPay);
        screens.tap(buy.tvBuy);
        screens.waitFor(() -> buy.orderNo != null);
        // Counted so that the wait below can see a new detail request.
        int detailsAsked = screens.calls("POST eagle/eagleDetail").size();
        // Posted without marking the order paid, so the check answers unpaid.
        RxBus.getInstance().post("course_out_trade_no", true);
        // The buy screen closes and the detail reloads.
        screens.waitFor(() -> buy.isFinishing() && screens.calls("POST eagle/eagleDetail").size() > detailsAsked);
        assertEquals(buy.orderNo, server.last("POST eagle/checkOrder").param("orderNo"));
        assertFalse(server.store.courseOrder(buy.orderNo).paid);
        assertFalse(server.store.hasBought("1001", 302));
        // Lets the reload finish before the list is read.
        settled();
        // The listing still has its two tracks.
        assertEquals(2, trackCount(detail));
        assertEquals(View.VISIBLE, detail.tvBuy.getVisibility());
        // A track tap still brings up the not-bought dialog instead of playing.
        assertSame(detail, screens.tap(screens.row(page(detail, EagleSoundListFragment.class).recyclerView, 0)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The training: the check answers unpaid, so no success page.
        TrainOrderActivity train = (TrainOrderActivity) screens.start(new Intent(app, TrainOrderActivity.class));
        screens.waitFor(() -> train.rvChild.getAdapter().getItemCount() == 2);
        screens.tap(train.llAliPay);
        screens.tap(train.tvBuy);
        screens.waitFor(() -> train.orderNo != null);
        // Posted without marking the order paid.
        RxBus.getInstance().post("train_out_trade_no", true);
        screens.waitFor(() -> server.last("POST alipay/ordercheck") != null && train.isFinishing());
        // The unpaid check is reported as a toast.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(screens.current() instanceof PaySuccessActivity);
        assertFalse(server.store.courseOrder(train.orderNo).paid);
    }

    /**
     * A course's detail for the chosen child, turned to its tracks once they are in (the screen
     * and its tracks' page each ask for them; every answer makes the list anew).
     */
    private EagleDetailActivity soundsOf(int eagleId) {
        EagleDetailActivity detail = (EagleDetailActivity) screens.start(new Intent(app, EagleDetailActivity.class).putExtra("eagleId", eagleId));
        // Waits for the first answer.
        screens.waitFor(() -> trackCount(detail) > 0);
        // Lets the second answer land too, so that the list tapped afterwards is not rebuilt under
        // the test.
        settled();
        screens.tap(detail.tvSoundList);
        return detail;
    }

    /** The host's part of playing a track: the audio the server serves, its length read from its header. */
    private static void served(String url) throws IOException {
        byte[] wav;
        // Fetched from the fake server over HTTP.
        try (InputStream in = new URL(url).openStream()) {
            wav = in.readAllBytes();
        }
        // A WAV file begins with RIFF.
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // WAV header fields are little-endian.
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Byte 28 holds the byte rate and byte 40 the data size in the standard 44-byte header.
        // For example, 80000 data bytes at 16000 bytes a second give 80000 × 1000 / 16000 = 5000
        // ms. The product is computed as a long so that it cannot overflow.
        int millis = (int) (header.getInt(40) * 1000L / header.getInt(28));
        // The shadow player then reports this length for the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** A finishing screen goes, as the system would take it down. */
    private void closed(Activity screen) {
        // Only a finishing screen may be closed.
        assertTrue(screen.isFinishing());
        // Drives the matching controller through pause, stop and destroy.
        for (ActivityController<? extends Activity> c : screens.started) if (c.get() == screen) c.pause().stop().destroy();
        // Lets the screen below resume.
        screens.idle(Duration.ZERO);
    }

    /** How many tracks a course's detail lists, -1 before its list is made. */
    private static int trackCount(EagleDetailActivity detail) {
        EagleSoundListFragment sounds = page(detail, EagleSoundListFragment.class);
        // -1 while the fragment or its adapter is missing, so waits can compare it with a count.
        return sounds == null || sounds.recyclerView.getAdapter() == null ? -1 : sounds.recyclerView.getAdapter().getItemCount();
    }

    /** A tap on a view by touch: down and up where it is. */
    private Activity touch(View view) {
        // Advances the clock by ClickUtils.MIN_CLICK_INTERVAL first, so the touch comes at least
        // that long after any earlier tap.
        screens.idle(Duration.ofMillis(ClickUtils.MIN_CLICK_INTERVAL));
        long now = SystemClock.uptimeMillis();
        // Down and then up at (10, 10) inside the view, 50 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Returns what idle yields after the touch, which the caller takes as the screen opened.
        return screens.idle(Duration.ZERO);
    }

    /** The tab of a grade, once the pager has made it. */
    private static TabFragment gradeTab(EagleActivity eagle, int grade) {
        for (Fragment f : eagle.getSupportFragmentManager().getFragments()) {
            // Skips tabs whose view has not been made yet.
            if (f instanceof TabFragment && f.getArguments().getInt("grade") == grade && f.getView() != null) return (TabFragment) f;
        }
        // null when the grade's tab is not ready.
        return null;
    }

    /** How many courses a grade's tab lists, -1 before it is made. */
    private static int courseCount(EagleActivity eagle, int grade) {
        TabFragment tab = gradeTab(eagle, grade);
        return tab == null ? -1 : tab.rvList.getAdapter().getItemCount();
    }

    @Test
    public void anEmptyNewsListShowsItsEmptyView() {
        server.store.news.clear();
        EducationInfoFragment tab = schoolTab(PARENT);
        EducatesFragment latest = newsPage(tab.getChildFragmentManager(), "1");
        // The empty view shows in place of the list.
        screens.waitFor(() -> latest.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, latest.rvList.getVisibility());
        assertTrue(Screens.texts(latest.getView()).contains("暂无资讯"));
        // The adapter holds no rows.
        assertEquals(0, latest.rvList.getAdapter().getItemCount());
    }
}
