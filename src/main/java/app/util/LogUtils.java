/*
 * Sends each message to logcat under one tag through a shared print method, which splits it into
 * pieces of at most 3000 characters. The many entry points only choose the debug, info or error
 * level, and showToast also shows the text to the user.
 */
package app.util;

import android.util.Log;

import app.common.ToastUtils2;

/**
 * Static log helpers. Every method writes one message under the same tag; the names only differ
 * in the log level they use. A message longer than one logcat entry is split into several.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    // logcat cuts an entry at about 4000 characters, so longer messages are written in parts.
    private static final int MAX_LENGTH = 3000;

    private static void print(int priority, String msg) {
        // A null message is logged as the text "null".
        String text = String.valueOf(msg);
        // For example, 7000 characters go out as 0–3000, 3000–6000 and 6000–7000.
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.println(priority, TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
        // An empty message skips the loop, so one empty entry is written instead.
        if (text.isEmpty()) {
            Log.println(priority, TAG, text);
        }
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void logd(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void logDebug(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void log(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void logi(String msg) {
        print(Log.INFO, msg);
    }

    public static void info(String msg) {
        print(Log.INFO, msg);
    }

    public static void error(String msg) {
        print(Log.ERROR, msg);
    }

    public static void logError(String msg) {
        print(Log.ERROR, msg);
    }

    /**
     * Logs the message and also shows it to the user as a short toast.
     */
    public static void showToast(String msg) {
        print(Log.DEBUG, msg);
        // The toast gets the original message, not the split pieces.
        ToastUtils2.show(msg);
    }
}
