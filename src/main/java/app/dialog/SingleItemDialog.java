/*
 * Centred dialog with one clickable view, whose clicks go to the listener together with the
 * dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * 居中对话框：显示布局，并把 listenedItem 这个 View 的点击交给监听。点击不会自动关闭对话框。
 */
public class SingleItemDialog extends CenteredDialog {
    private SingleItemListener listener;

    public SingleItemDialog(Context context, int layoutResID, int listenedItem) {
        super(context, layoutResID, listenedItem);
    }

    /**
     * Can be set or replaced at any time, since onClick reads it only when a click happens.
     */
    public void setListener(SingleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener, the click is dropped.
        if (listener != null) {
            listener.OnSingleItemClick(this, view);
        }
    }

    public interface SingleItemListener {
        void OnSingleItemClick(SingleItemDialog dialog, View view);
    }
}
