/*
 * Base for the app's popups. The constructor inflates the layout and fixes the size and the
 * dismissal on an outside touch, and subclasses wire their buttons through listen.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗：布局占满宽度、高度随内容，点击外面收起
 */
class FullWidthPopup extends PopupWindow {

    FullWidthPopup(Context context, int layoutResID) {
        super(context);
        // The layout is inflated without a parent, so its root's own size is dropped and the width
        // and height below apply.
        setContentView(LayoutInflater.from(context).inflate(layoutResID, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes touches and the back key while it is showing.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for touches outside to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Hands the clicks of the layout's views with these ids to listener. */
    final void listen(View.OnClickListener listener, int... ids) {
        // Every id must exist in the content view, because findViewById gives null for a missing
        // one.
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(listener);
        }
    }
}
