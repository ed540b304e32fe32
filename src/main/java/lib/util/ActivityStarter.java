/*
 * Starts an activity by its class alone, handing the class to ActivityUtils.startActivity; no
 * extras or flags can be passed.
 */
package lib.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts a screen without a Context at hand: utilcode's ActivityUtils starts it from the top
 * activity (or from the application as a new task).
 */
public class ActivityStarter {

    public static void startActivity(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }
}
