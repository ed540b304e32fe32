/*
 * Starts the app's launch activity through the Screens rule and checks where each starting state
 * lands. With no saved prefs it shows the welcome guide. With only the first-entry flag set it
 * shows login, and with a logged-in parent it shows the main screen. The last test then clicks
 * each bottom tab and finds the visible fragment in the tab body container.
 */
package com.torletia.parent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.torletia.parent.R;
import com.torletia.parent.Screens;
import com.torletia.parent.ui.activity.MainActivity;
import com.torletia.parent.ui.feature.login.LoginActivity;
import com.torletia.parent.ui.feature.welcome.WelcomeActivity;
import com.torletia.parent.ui.fragment.EducationInfoFragment;
import com.torletia.parent.ui.fragment.HomePageFragment;
import com.torletia.parent.ui.fragment.MineFragment;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.base.util.SpUtils;

/** The launcher's three ways in: first run, logged out, logged in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule and sets
     * up the state it needs itself.
     */
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void firstRunShowsTheGuide() {
        Activity activity = screens.launchAndWait();

        assertEquals(WelcomeActivity.class, activity.getClass());
        Banner<?, ?> guide = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(3, guide.getRealCount());
    }

    @Test
    public void afterTheGuideWithoutTokenOpensLogin() {
        // Marks the guide as already seen; with no token stored, the launcher goes on to login
        // rather than main.
        SpUtils.put(RuntimeEnvironment.getApplication(), "FIRST_ENTER", true);

        assertEquals(LoginActivity.class, screens.launchAndWait().getClass());
    }

    @Test
    public void withTokenOpensMainAndEachTabShowsItsFragment() {
        // A token the server issued: with one it doesn't know, the app goes back to login.
        screens.logIn("13800000001");

        MainActivity main = (MainActivity) screens.launchAndWait();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewGroup tabViews = (ViewGroup) tabs.getChildAt(0);
        // texts returns the labels in order, so this also pins the order of the tabs.
        assertEquals(List.of("首页", "家校", "我"), Screens.texts(tabs));

        Class<?>[] expected = {HomePageFragment.class, EducationInfoFragment.class, MineFragment.class};
        // Visits tab 1, then 2, then back to 0, so the first tab is checked after a switch and not
        // only in its initial state; the same index picks the tab view and the expected fragment
        // class.
        for (int tab : new int[]{1, 2, 0}) {
            tabViews.getChildAt(tab).performClick();
            // A short idle lets the fragment change from the click commit before the manager's
            // list is read.
            screens.idle(Duration.ofMillis(100));
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only the tab body's fragments: Glide and ImmersionBar add headless ones.
                if (f.getId() == R.id.fl_body && !f.isHidden()) shown = f;
            }
            assertTrue(expected[tab].isInstance(shown));
        }
    }
}
