/*
 * Stores one integer playback position under the key "play_position" in the app's default shared
 * preferences. init must run before any read or write, because every accessor goes through
 * getPrefs, which builds the preferences from the static appContext.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the playback position in the default shared preferences.
 */
public class PlayPrefs {

    public static Context appContext;

    public static void init(Context context){
        // Keeps the application-wide context rather than the caller's own context.
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs(){
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static int getInt2(String key, int defaultValue){
        return getPrefs().getInt(key, defaultValue);
    }

    public static void putInt2(String key,int newValue){
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right afterwards already sees the new value.
        getPrefs().edit().putInt(key, newValue).apply();
    }

    //保存进度
    public static void savePosition(int currentPosition) {
        putInt2("play_position", currentPosition);
    }

    //获取进度
    public static int getPlayPosition() {
        // Returns 0 when no position has been saved yet.
        return getInt2("play_position", 0);
    }

    //保存进度
    public static void savePlayPosition(int currentPosition) {
        putInt2("play_position", currentPosition);
    }

    //重置进度
    public static void resetPlayPosition(int position) {
        // Writes the same key as savePosition and savePlayPosition, so a reset is just a save of
        // the given value.
        putInt2("play_position", position);
    }

}
