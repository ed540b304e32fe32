/*
 * Reads the height from the given context's resources, so it follows that context's current
 * configuration, such as its orientation.
 */
package lib.common.support.util;

import android.content.Context;

/**
 * Screen measurements.
 */
public class ScreenUtils {

    /**
     * Height in pixels of the display area the app's windows get.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
