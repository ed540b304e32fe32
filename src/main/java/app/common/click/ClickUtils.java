/*
 * Static last-tap state shared by the whole app, updated under the class lock.
 */
package app.common.click;

import android.os.SystemClock;

/**
 * Guards click handlers against repeated taps. A tap counts as fast when it hits the same view id
 * as the previous accepted tap less than MIN_CLICK_INTERVAL ms after it; a tap on another id
 * never does.
 * Callers drop the click when these methods return true.
 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    private static int lastClickId = -1;

    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // With MIN_CLICK_INTERVAL 500: id 5 at 1000 ms passes and id 5 at 1300 ms is fast. Id 7 at
        // 1300 ms passes and becomes the last id, so id 5 at 1400 ms passes too.
        if (viewId == lastClickId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        // Only an accepted tap restarts the interval.
        lastClickTime = now;
        lastClickId = viewId;
        return false;
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean fastClick(int viewId) {
        return isFastClick(viewId);
    }
}
