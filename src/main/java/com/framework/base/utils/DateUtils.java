/*
 * Formats dates with SimpleDateFormat, and turns voice and player lengths into "mm:ss" by first
 * reducing them to whole seconds.
 */
package com.framework.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration formatting for lists and players.
 */
public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same pattern as DEFAULT_PATTERN.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a timestamp in epoch milliseconds with pattern, in the device's time zone.
     */
    public static String format(String pattern, long millis) {
        // A new formatter is made per call, because SimpleDateFormat is not safe to share between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(String pattern, long millis) {
        return format(pattern, millis);
    }

    /**
     * Reads a voice length given as seconds ("90") or as minutes and seconds ("01:30", also
     * "1:02:03" with hours). Null or empty gives 0.
     */
    public static int parseSeconds(String length) {
        if (length == null || length.trim().isEmpty()) {
            return 0;
        }
        int seconds = 0;
        // Each part first multiplies the running total by 60: "1:02:03" gives 1, then 62, then
        // 3723.
        for (String part : length.trim().split(":")) {
            // Fractions are cut off, so "90.7" gives 90; a part that is not a number throws
            // NumberFormatException.
            seconds = seconds * 60 + (int) Double.parseDouble(part.trim());
        }
        return seconds;
    }

    /**
     * Player position in milliseconds as "mm:ss", e.g. 90500 gives "01:30".
     */
    public static String formatTime(int millis) {
        return formatSeconds(millis / 1000);
    }

    /**
     * A voice length (see parseSeconds) as "mm:ss", e.g. "90" gives "01:30".
     */
    public static String formatTime(String length) {
        return formatSeconds(parseSeconds(length));
    }

    public static String formatDuration(String length) {
        return formatTime(length);
    }

    public static String format(String length) {
        return formatTime(length);
    }

    private static String formatSeconds(int seconds) {
        // Minutes are not carried into hours, so 3723 seconds give "62:03"; Locale.US keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
