/*
 * Colours the matches of a keyword in a SpannableString, finding them with repeated indexOf calls.
 */
package lib.shared.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colouring a keyword inside a text, e.g. the "name:" prefix of a comment.
 */
public class SpanUtils {

    /**
     * Returns text with every occurrence of keyword drawn in color. An empty keyword leaves the
     * text plain.
     */
    public static SpannableString highlight(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            // Each match needs its own span object: setting an already attached span again would
            // move it rather than add a second one.
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at end, so matches never overlap: in "aaa" the keyword "aa" is
            // coloured once, from 0 to 2.
            start = text.indexOf(keyword, end);
        }
        return span;
    }
}
