/*
 * Toggles maxLines between COLLAPSED_LINES and unlimited on click, and after each layout enables
 * clicking only when there is something to toggle. The click listener, setText and onLayout all
 * read or write the expanded flag.
 */
package com.torletia.parent.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可展开的文本：默认最多显示 COLLAPSED_LINES 行，末尾省略；文字被截断时点击展开，再点收起。
 * 没有被截断时不接收点击，点击交给外层。
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /**
     * 换了文本（例如列表复用）时回到收起状态
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Resets only when expanded, so setText on a collapsed view does not call setMaxLines
        // again.
        if (expanded) {
            expanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // The text counts as cut when the last shown line carries an ellipsis. A null layout or
        // zero lines means nothing is cut.
        boolean truncated = layout != null && layout.getLineCount() > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        // An expanded view stays clickable even though no line is ellipsized, so it can be
        // collapsed again.
        setClickable(expanded || truncated);
    }
}
