/*
 * Base for the centred dialogs. Subclasses give a layout and view ids, and onCreate sets the
 * content, sizes the window and makes this dialog the click listener for each id, so the clicks
 * reach the subclass's onClick.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torletia.parent.R;

/**
 * 居中对话框：显示布局，并把 listenedItems 中各 View 的点击交给 onClick。点击不会自动关闭对话框。
 */
abstract class CenteredDialog extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    private final int[] listenedItems;

    /**
     * Varargs, so a subclass can pass one id or many.
     */
    CenteredDialog(Context context, int layoutResID, int... listenedItems) {
        super(context, R.style.BaseDialogStyle);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        // Four fifths of the screen width, centred.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a screen 1080 pixels wide gives 864.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            // Every id must be in the layout, because findViewById gives null for a missing one.
            findViewById(id).setOnClickListener(this);
        }
    }
}
