/*
 * Routes clicks on several chosen views of a centred dialog to one listener, and passes the dialog
 * along so the listener can dismiss it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * 居中对话框：显示布局，并把 listenedItems 中各 View 的点击交给监听。点击不会自动关闭对话框。
 */
public class CenterItemDialog extends CenteredDialog {
    private CenterItemListener listener;

    public CenterItemDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, layoutResID, listenedItems);
    }

    public void setListener(CenterItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored.
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }

    public interface CenterItemListener {
        void OnCenterItemClick(CenterItemDialog dialog, View view);
    }
}
