/*
 * Wraps a Dialog with a fixed style and tracks the last one shown in a static field; every show
 * replaces the tracked dialog, and every static close clears it.
 */
package app.core.base.widget;

import android.app.Dialog;
import android.content.Context;

import com.torletia.parent.R;

/**
 * 加载框。最近一次显示的加载框由静态的 dismiss()/cancel() 关闭，
 * 所以界面不必持有它也能在加载结束时收起。
 */
public class LoadingDialog {
    private static LoadingDialog current;
    private final Dialog dialog;

    public LoadingDialog(Context context, int layoutId) {
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(layoutId);
        // Touches outside do not close it; the back key still cancels it, since the Dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        current = this;
        dialog.show();
    }

    /**
     * 显示通用加载框，先关闭之前的一个，所以同时最多一个
     */
    public static void show(Context context) {
        dismiss();
        new LoadingDialog(context, R.layout.dialog_loading).show();
    }

    /**
     * 关闭最近一次显示的加载框；没有则不做处理
     */
    public static void dismiss() {
        dismiss(current);
    }

    public static void dismiss(LoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.dialog.isShowing()) {
            loadingDialog.dialog.dismiss();
        }
        // An older dialog passed in is closed but the tracked one stays, so a later dismiss()
        // still closes the newest.
        if (loadingDialog == current) {
            current = null;
        }
    }

    /**
     * 取消最近一次显示的加载框，会触发其取消监听
     */
    public static void cancel() {
        if (current != null && current.dialog.isShowing()) {
            current.dialog.cancel();
        }
        current = null;
    }
}
