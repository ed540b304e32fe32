/*
 * Drives the app under Robolectric the way the system and a user would, against the server
 * replacement. As a JUnit rule it is built fresh for each test, which resets the app's statics,
 * and after() drains answers still on their way. start builds each activity through a controller
 * kept in started, newest last. idle and waitFor advance the main looper, wait for the server and
 * for the API clients' OkHttp calls, and start every activity the app asked for, so current() is
 * the newest live screen. The other helpers tap, read texts, scroll lists and match server calls.
 */
package com.torletia.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.Store;
import app.core.base.util.SpUtils;
import app.main.base.util.DataCacheUtils;
import app.network.ApiClient;

/**
 * The host's part of a run: starts the launcher activity the manifest names, lets time pass, and
 * follows each activity the app starts, the way the system would. The app talks to the server
 * replacement. As a test's rule it also runs what the test left posted to the main thread.
 */
public final class Screens extends ExternalResource {
    /**
     * Every controller that start built, oldest first. current() reads it from the end, and
     * nothing is removed when an activity finishes.
     */
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The intents with no component the app started: the system hands them to other apps. */
    public final List<Intent> forOtherApps = new ArrayList<>();
    /** The server replacement the app talks to in this run. */
    public final apiserver.ApiServer server = TestServer.get();

    /**
     * A run starts as a new process would: the app's statics outlive a test under Robolectric, so
     * the event bus and the download manager start anew (screens left by earlier tests hear no
     * events), and no tap counts as a repeat of an earlier test's last tap: the guard's last tap
     * becomes one on an id that no view has.
     */
    public Screens() {
        app.obvavex.RxBus.instance = null;
        app.common.DownloadManager.instance = null;
        app.common.click.ClickUtils.isFastClick(Integer.MIN_VALUE);
    }

    /**
     * After a test, lets the answers to its last requests reach the app and runs what it left
     * posted to the main thread (ButterKnife re-enables clicks by a post): an answer landing later
     * would run in the next test's app, against screens whose context is gone.
     */
    @Override
    protected void after() {
        // Each round notes how many requests the server has, waits up to 100 x 10 ms for all of
        // them to be answered, sleeps 30 ms so OkHttp threads can post the answers, then runs the
        // main looper. If that work sent new requests, the count has changed and another round
        // follows. There are at most 20 rounds, about 20 s at worst.
        int seen;
        int rounds = 0;
        do {
            seen = server.received().size();
            for (int i = 0; i < 100 && server.answered() < seen; i++) pause(10);
            pause(30);
            shadowOf(Looper.getMainLooper()).idle();
        } while (server.received().size() != seen && ++rounds < 20);
    }

    /**
     * Turns an interrupt into an unchecked exception, so the helpers need no throws clause.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the manifest declares as the launcher. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN/LAUNCHER in the app's own package; get(0) throws when
        // the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // start needs an explicit component, because it loads the activity class by that name.
        return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Starts the launcher activity and lets two seconds pass, so the screen it leads to shows. */
    public Activity launchAndWait() {
        launch();
        // Two seconds of main-thread clock time, not of wall time: idleFor moves Robolectric's
        // clock forward.
        return idle(Duration.ofSeconds(2));
    }

    /** Starts the activity an intent names, as the system would, and brings it to the front. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // Only intents with a component can be started here; idle sends component-less intents
            // to forOtherApps before this is called.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume and makes it visible, as
            // a launch on a device would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets time pass on the main thread, then follows every activity the app started meanwhile.
     * First it waits, at most about 1 s, until the server has answered the calls it received and
     * the app's calls have ended: OkHttp's threads hand each answer on to the main thread only then.
     */
    public Activity idle(Duration time) {
        // At most 100 sleeps of 10 ms, so a call that hangs delays this by about 1 s, and then
        // idling goes on regardless.
        for (int i = 0; i < 100 && (server.answered() < server.received().size() || running()); i++) pause(10);
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent next;
        // Each started intent is returned once, so no activity is followed twice. The loop also
        // follows activities that a newly started one starts at once.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                forOtherApps.add(next);
                continue;
            }
            start(next);
            // Runs what the new activity posted before the next intent is taken, so the activities
            // it starts join the queue in order.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return current();
    }

    /**
     * Lets the app work until a condition holds: responses arrive on OkHttp threads and are
     * observed on the main looper, so this sleeps a few ms, lets the same time pass on the main
     * thread and follows started activities, again and again; it fails after about 5 s. Once the
     * condition holds, it idles once more, so the answers given meanwhile, also to a call still
     * running when the condition first held, are handled and what the server stored can be read.
     */
    public Activity waitFor(BooleanSupplier condition) {
        // 500 rounds of 10 ms looper time plus a 10 ms sleep: at least about 5 s of wall time
        // before the timeout, and about 5 s of clock time moved forward.
        for (int i = 0; i < 500; i++) {
            idle(Duration.ofMillis(10));
            // idle(ZERO) runs what is due without moving the clock any further.
            if (condition.getAsBoolean()) return idle(Duration.ZERO);
            pause(10);
        }
        throw new AssertionError("timed out waiting; the screen is " + current());
    }

    /** Whether a call of the app's API clients is still running. */
    private static boolean running() {
        for (int i = 0; i < ApiClient.instances.size(); i++) {
            // callFactory is cast to OkHttpClient, whose dispatcher counts the calls in progress.
            // A count above zero in any client means an answer may still be on its way.
            if (((OkHttpClient) ApiClient.instances.valueAt(i).retrofit.callFactory()).dispatcher().runningCallsCount() > 0) return true;
        }
        return false;
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        // Destroyed activities are skipped as well; null when every started activity has gone.
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** A seeded parent past the guide, holding a token the server issued for them. */
    public Store.User logIn(String phone) {
        Store.User user = server.store.userByPhone(phone);
        SpUtils.put(RuntimeEnvironment.getApplication(), "FIRST_ENTER", true);
        // The token is made by the server's own store, so the server recognises the requests the
        // app sends with it.
        SpUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", server.store.newToken(user));
        return user;
    }

    /** Logged in as the login screen leaves a parent: their token, nickname and first child. */
    public Store.User loggedIn(String phone) {
        Store.User user = logIn(phone);
        SpUtils.put(RuntimeEnvironment.getApplication(), "NICKNAME", user.nickname);
        // A parent without children gets CHILD_ID "0"; otherwise the first child in the store's
        // order.
        SpUtils.put(RuntimeEnvironment.getApplication(), "CHILD_ID", user.children.isEmpty() ? "0" : user.children.get(0));
        return user;
    }

    /**
     * The home tab of a parent as the login screen leaves them, once the balance and reward amounts
     * are in and the day's ad shows, so that no late ad pops over a screen the test opens next.
     */
    public MainActivity home(String phone) {
        // The preferences are written before launch, so the app starts already logged in.
        loggedIn(phone);
        launch();
        // All four must hold at once within waitFor's roughly 5 s, or the test fails with the
        // screen in the message: the main screen is current, beancount is stored, awardNum is
        // cached and some dialog is showing.
        return (MainActivity) waitFor(() -> current() instanceof MainActivity
                && !SpUtils.getString(RuntimeEnvironment.getApplication(), "beancount").isEmpty()
                && DataCacheUtils.get(RuntimeEnvironment.getApplication()).getAsObject("awardNum") != null
                && showing() != null);
    }

    /** The main screen's tab button at an index (首页, 家校, 我). */
    public static View tab(MainActivity main, int index) {
        // The first child of tab_layout holds the tab buttons in order, so index 0 is the first
        // tab.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(index);
    }

    /** A person's tap on a shown view, after the app's fast-tap guard has let the previous one pass; then follows the screen it opens. */
    public Activity tap(View view) {
        assertTrue(view.isShown());
        // This is clock time, so the test spends no real 600 ms waiting.
        idle(Duration.ofMillis(600));
        // performClick returns true only when a click listener ran, so tapping a view that nothing
        // listens on fails here.
        assertTrue(view.performClick());
        return idle(Duration.ZERO);
    }

    /** A tap on the view of an id under a root. */
    public Activity tap(View root, int id) {
        return tap(root.findViewById(id));
    }

    /** A tap on the view of an id of a screen. */
    public Activity tap(Activity screen, int id) {
        return tap(screen.getWindow().getDecorView(), id);
    }

    /** Types a text into the text field of an id, replacing what it held. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The row at a position of a list, scrolled into view. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(Duration.ZERO);
        // findViewHolderForAdapterPosition gives null until the row is laid out, which is why the
        // idle above comes first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One text of every row of a list, scrolling down it; none while the list has no adapter. */
    public List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Each row is scrolled to in turn, so rows beyond the screen are read too.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) out.add(text(row(list, i), id));
        return out;
    }

    /** Scrolls the list to its end and drags the refresh layout up, as a finger pulls for more. */
    public void pullUp(RecyclerView list, SmartRefreshLayout layout) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts at mid-width, 80% of the way down. For a 1000-pixel layout, y goes from
        // 800 to 400 in ten moves of 40 pixels, 16 ms apart, and the finger lifts at t + 200.
        float y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Half a second of looper time lets the load-more request go out and its answer be
        // handled.
        idle(Duration.ofMillis(500));
    }

    /** Chosen parameters of every call the server received on a route, joined by "/", in order. */
    public List<String> calls(String route, String... params) {
        List<String> out = new ArrayList<>();
        for (ApiServer.Call c : server.received()) {
            // A route matches only as the method, one space and the path, exactly.
            if (!(c.method + " " + c.route).equals(route)) continue;
            List<String> values = new ArrayList<>();
            for (String p : params) values.add(c.param(p));
            // Example: two calls with a = 1, b = 2 and a = 3, b = 4, asked for with a and b, give
            // "1/2" and "3/4".
            out.add(String.join("/", values));
        }
        return out;
    }

    /** The text a text view shows. */
    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the text view of an id of a screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the text view of an id under a root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible view showing a text, e.g. a tab title. */
    public static View withText(View root, String text) {
        // Searches depth-first in child order. An invisible or gone view hides its whole subtree,
        // and the text must match exactly.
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

    /** The fragment of a type among a screen's fragments, or null when it has none. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        // Classes are compared exactly, so a subclass of type is not found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f.getClass() == type) return (T) f;
        return null;
    }

    /** The page a view pager shows. */
    public static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge sits at the pager's scroll offset;
            // during a scroll no child does, and this fails.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** The options ticked on a question of an evaluation. */
    public static List<String> checkedOptions(View question) {
        List<String> out = new ArrayList<>();
        // Each child of ll_choice is one option row holding a cb_choice box, and the box's own
        // text is the label reported.
        ViewGroup options = question.findViewById(R.id.ll_choice);
        for (int i = 0; i < options.getChildCount(); i++) {
            CheckBox box = options.getChildAt(i).findViewById(R.id.cb_choice);
            if (box.isChecked()) out.add(box.getText().toString());
        }
        return out;
    }

    /** The dialog that shows, or null. */
    public static Dialog showing() {
        // Only the latest dialog is looked at, so an older one still showing beneath it counts as
        // nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees: visible text views of the activity and of a showing dialog. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog texts come after the activity's, so the end of the list holds what the dialog
        // shows.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** The visible texts under one view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Pre-order walk: a view's own text comes before its children's. Buttons and check boxes
        // count because they are text views, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
