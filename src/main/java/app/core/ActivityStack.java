/*
 * Mirrors the activity lifecycle into an ordered list: creation appends, destruction removes, and
 * the finish helpers walk that list. The single instance is made lazily, and the list is not
 * locked; lifecycle callbacks arrive on the main thread.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity of the app, oldest first. The Application registers it as its
 * activity lifecycle callbacks, so screens that do not extend BaseActivity (splash, welcome) are
 * on it too.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public static ActivityStack instance;

    public final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // A copy is walked, so the list may change during the loop without a
        // ConcurrentModificationException. The class must match exactly, so subclasses stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity, the caller included.
     */
    public void finishAll() {
        // finish() only requests the close; each activity leaves the list later, in
        // onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A recreated activity, e.g. after rotation, is removed as the old object and added again
        // at the end as the new one.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    // The other lifecycle steps do not change which activities are open.
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
