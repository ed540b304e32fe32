/*
 * Tests strings for emoji by code point, and hides the soft keyboard for a view; the three
 * keyboard methods all make the same call.
 */
package lib.frame.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Emoji check for user input, and hiding the soft keyboard.
 */
public class EmojiUtils {

    /**
     * True when text holds a character outside the Basic Multilingual Plane (surrogate pairs,
     * where emoji live) or one of the symbol and dingbat blocks that emoji also use.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        // The loop advances by code point, not by char. A face at U+1F600 is stored as two chars:
        // codePointAt returns the whole value, isEmoji sees it above 0xFFFF, and charCount is 2,
        // so the low surrogate is never tested on its own.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // Plain CJK text such as U+4E2D falls in none of these ranges, so Chinese input passes. A
        // lone joiner or variation selector is enough to count as emoji.
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // misc symbols, dingbats
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)   // misc technical (watch, hourglass)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // arrows, stars
                || codePoint == 0x200D                            // zero width joiner
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);  // variation selectors
    }

    /**
     * Hides the soft keyboard that was opened for view's window.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * Click handler for read-only text fields: a tap only hides the keyboard.
     */
    public static void handleClick(View view) {
        hideKeyboard(view);
    }
}
