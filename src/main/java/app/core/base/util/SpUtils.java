/*
 * Every call goes through getPrefs, so reads and writes from any screen hit one preferences file.
 * Writes use apply(), which updates memory at once and writes to disk in the background.
 */
package app.core.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/**
 * Key/value settings of the app (token, user name, child id, pay type, flags...), kept in the
 * default shared preferences of the application. Every method takes any Context and uses its
 * application's preferences, so all screens see the same values.
 */
public class SpUtils {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * A Boolean is stored as a boolean (read it with getBoolean or get); any other value is
     * stored as its String form (read it with getString or get). A null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers become text: put(ctx, key, 2) stores "2", so get returns a String and
            // getBoolean on that key throws ClassCastException.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value as the type the caller expects, or null when the key was never
     * stored.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key) {
        // getAll() returns the stored objects as they are, so the caller's type must match; a
        // stored boolean read as a String throws ClassCastException at the assignment.
        return (T) getPrefs(context).getAll().get(key);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, the same as put with null.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * Returns "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        // A key stored as a boolean makes this throw ClassCastException, because SharedPreferences
        // does not convert between types.
        return getPrefs(context).getString(key, "");
    }

    public static String getStringOrEmpty(Context context, String key) {
        return getString(context, key);
    }

    public static String getSavedString(Context context, String key) {
        return getString(context, key);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns false when the key was never stored.
     */
    public static boolean getBoolean(Context context, String key) {
        // Likewise throws ClassCastException for a key that put stored as a String, i.e. any value
        // that was not a Boolean.
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * The saved session token ("TOKEN"), which identifies the user to the server, e.g. in the
     * order check. Reads the application's preferences, so it needs no Context.
     */
    public static String getUserId() {
        return getString(Utils.getApp(), "TOKEN");
    }
}
