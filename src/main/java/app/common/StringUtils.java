/*
 * Static checks on user input, and a price formatter whose two other names call it unchanged.
 */
package app.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Pattern;

/**
 * String checks and price text for the screens.
 */
public class StringUtils {

    // Mainland mobile numbers: 11 digits starting with 13 to 19.
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    // Size of the decimals of a price, relative to the rest of the text.
    private static final float DECIMALS_SIZE = 0.8f;

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isBlank(String s) {
        // trim() strips only characters up to U+0020, so a string of full-width spaces (U+3000) is
        // not blank.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isPhoneNumber(String s) {
        // Matches the whole string: 13800138000 passes, while +8613800138000 and 138 0013 8000
        // fail.
        return s != null && PHONE_NUMBER.matcher(s).matches();
    }

    /**
     * The price text with its decimals (the last '.' and the digits after it) drawn smaller, e.g.
     * the ".50" of "￥12.50". Text without a '.' is returned unstyled.
     */
    public static SpannableString formatPrice(String price) {
        SpannableString span = new SpannableString(price);
        int dot = price.lastIndexOf('.');
        if (dot >= 0) {
            int end = dot + 1;
            // The span stops at the first non-digit: in "12.50元" it covers ".50" (indexes 2 to 5)
            // and the unit keeps full size; "12." alone gives a one-character span.
            while (end < price.length() && Character.isDigit(price.charAt(end))) {
                end++;
            }
            span.setSpan(new RelativeSizeSpan(DECIMALS_SIZE), dot, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString formatText(String price) {
        return formatPrice(price);
    }

    public static SpannableString format(String price) {
        return formatPrice(price);
    }
}
