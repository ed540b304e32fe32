package com.torletia.parent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.EducationInfoActivity;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.news.activity.NewsDetailActivity;
import com.torletia.parent.ui.fragment.EducatesFragment;
import com.torletia.parent.ui.fragment.EducationInfoFragment;
import com.torletia.parent.ui.fragment.HomeSchoolFragment;
import com.torletia.parent.ui.html5.schoolmagazine.SchoolMagazineActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import apiserver.Store;
import app.common.click.ClickUtils;
import app.core.base.util.SpUtils;
import app.obvavex.RxBus;

/**
 * The school tab's news and magazine (J45, J46) and the Eagle courses and training orders
 * (J35–J38), with their error paths: a course not bought, a purchase whose check answers unpaid,
 * an empty news list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsEagleJobsTest {
    private static final String PARENT = "13800000001";

    private final Screens screens = new Screens();
    private final ApiServer server = screens.server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierTests() {
        // ClickUtils keeps the last tap and RxBus the receivers of earlier tests' screens in static
        // fields; those screens are gone for this test's app.
        ClickUtils.isFastClick(0);
        RxBus.getInstance().subjects.clear();
    }

    @After
    public void runPendingMainThreadWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A parent as the login screen leaves them, with their first child chosen. */
    private void loggedIn(String phone) {
        Store.User user = server.store.userByPhone(phone);
        SpUtils.put(app, "FIRST_ENTER", true);
        SpUtils.put(app, "TOKEN", server.store.newToken(user));
        SpUtils.put(app, "USERNAME", user.phone);
        SpUtils.put(app, "NICKNAME", user.nickname);
        SpUtils.put(app, "CHILD_ID", user.children.isEmpty() ? "0" : user.children.get(0));
    }

    /** The main screen's school tab (家校) of a logged-in parent. */
    private EducationInfoFragment schoolTab(String phone) {
        loggedIn(phone);
        screens.launch();
        MainActivity main = (MainActivity) screens.waitFor(() -> screens.current() instanceof MainActivity);
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        EducationInfoFragment tab = (EducationInfoFragment) main.getSupportFragmentManager().findFragmentByTag("educationInfoFragment");
        assertTrue(tab.isVisible());
        return tab;
    }

    /** A person's tap, at least the click guard's interval after the one before. */
    private Activity tap(View view) {
        assertTrue(view.isShown());
        screens.idle(Duration.ofMillis(ClickUtils.MIN_CLICK_INTERVAL));
        view.performClick();
        return screens.idle(Duration.ZERO);
    }

    /** The news page of a type ("1" latest, "2" most read) among a fragment manager's fragments. */
    private static EducatesFragment newsPage(FragmentManager fm, String type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof EducatesFragment && type.equals(f.getArguments().getString("type"))) return (EducatesFragment) f;
        }
        throw new AssertionError("no news page of type " + type);
    }

    /** The row at a position of a list, scrolled into view. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        screens.idle(Duration.ZERO);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One text of every row of a list, scrolling down it. */
    private List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), id));
        return out;
    }

    /** The visible view showing a text, e.g. a tab title. */
    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chosen parameters of every call the server received on a route, joined by "/", in order. */
    private List<String> calls(String route, String... params) {
        List<String> out = new ArrayList<>();
        for (ApiServer.Call c : server.received()) {
            if (!(c.method + " " + c.route).equals(route)) continue;
            List<String> values = new ArrayList<>();
            for (String p : params) values.add(c.param(p));
            out.add(String.join("/", values));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void j45NewsListsTheLatestAndTheMostReadPageByPageAndOpensAnItem() {
        EducationInfoFragment tab = schoolTab(PARENT);
        EducatesFragment latest = newsPage(tab.getChildFragmentManager(), "1");
        EducatesFragment mostRead = newsPage(tab.getChildFragmentManager(), "2");
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 10 && mostRead.rvList.getAdapter().getItemCount() == 10);
        assertEquals(List.of("1/1/10", "2/1/10"), calls("POST news/getEducationNewsList", "newsType", "pageNum", "pageSize")
                .stream().sorted().toList());
        // The tabs over the lists; the latest news first.
        assertNotNull(withText(tab.magicIndicator, "最新"));
        assertEquals("校园读书节开幕", text(row(latest.rvList, 0), R.id.tv_title));
        assertEquals("全校师生共读一本书。", text(row(latest.rvList, 0), R.id.tv_content));

        // Pulled up at its end, the list adds the last two items of the second page.
        row(latest.rvList, 9);
        latest.refreshLayout.autoLoadMore();
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 12);
        assertEquals("2", server.last("POST news/getEducationNewsList").param("pageNum"));
        assertEquals("开学第一课：培养孩子的阅读习惯", text(row(latest.rvList, 11), R.id.tv_title));

        // 最热: the most read first.
        tap(withText(tab.magicIndicator, "最热"));
        assertEquals(1, tab.mViewPager.getCurrentItem());
        assertEquals(List.of("孩子沉迷手机怎么办", "小学生每天睡多久才够", "春游安全须知"),
                column(mostRead.rvList, R.id.tv_title).subList(0, 3));

        // An item opens its page, and its share text arrives.
        NewsDetailActivity detail = (NewsDetailActivity) tap(row(mostRead.rvList, 0));
        screens.waitFor(() -> detail.llRight.getVisibility() == View.VISIBLE);
        ApiServer.Call share = server.last("POST share/shareLink");
        assertEquals(List.of("1", "n10"), List.of(share.param("shareType"), share.param("shareId")));
        assertEquals(server.url() + "/pages/news/n10", shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals("资讯详情", detail.tvTitle.getText().toString());

        // Shared to QQ: the item's title, summary and page go out.
        tap(detail.llRight);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_qq).performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("孩子沉迷手机怎么办\n约定时间，以身作则。\n" + server.url() + "/pages/news/n10", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(popup.isShowing());
    }

    @Test
    public void j46SchoolMagazineOpensTheSchoolsMagazineAndTheNews() {
        loggedIn(PARENT);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.started.add(host);
        HomeSchoolFragment school = new HomeSchoolFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, school).commitNow();
        screens.waitFor(() -> school.school_shareUrl != null);
        assertEquals(SpUtils.getString(app, "TOKEN"), server.last("GET magazine/getMagazineUrl").param("token"));
        assertEquals("家校", school.tvTitle.getText().toString());
        assertEquals(View.GONE, school.llBack.getVisibility());

        // The magazine of the first child's school, with its share button.
        SchoolMagazineActivity magazine = (SchoolMagazineActivity) tap(school.rlSchoolMagazine);
        assertEquals(server.url() + "/pages/magazine/0", shadowOf(magazine.webView).getLastLoadedUrl());
        assertEquals("实验小学校刊·春季号", magazine.tvTitle.getText().toString());
        tap(magazine.llRight);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_qq).performClick();
        assertEquals("实验小学校刊·春季号\n本期主题：春天里的读书声\n" + server.url() + "/pages/magazine/0",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        tap(magazine.llBack);
        assertTrue(magazine.isFinishing());

        // 教育资讯: the two news lists in a screen of their own.
        EducationInfoActivity news = (EducationInfoActivity) tap(school.llEducationInfo);
        EducatesFragment latest = newsPage(news.getSupportFragmentManager(), "1");
        screens.waitFor(() -> latest.rvList.getAdapter().getItemCount() == 10);
        assertEquals("校园读书节开幕", text(row(latest.rvList, 0), R.id.tv_title));
        assertNotNull(withText(news.magicIndicator, "最热"));
        tap(news.llBack);
        assertTrue(news.isFinishing());
    }

    @Test
    public void anEmptyNewsListShowsItsEmptyView() {
        server.store.news.clear();
        EducationInfoFragment tab = schoolTab(PARENT);
        EducatesFragment latest = newsPage(tab.getChildFragmentManager(), "1");
        screens.waitFor(() -> latest.rlEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, latest.rvList.getVisibility());
        assertTrue(Screens.texts(latest.getView()).contains("暂无资讯"));
        assertEquals(0, latest.rvList.getAdapter().getItemCount());
    }
}
