/*
 * Posts short toasts to the main thread through a handler created once for the class.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts shown with the application context, so callers need no Context. A call from a
 * background thread is moved to the main thread. The method names only differ by caller; each
 * shows the message once as a short toast.
 */
public class ToastUtils2 {

    /**
     * Bound to the main looper when the class loads, so posting works from any thread, including
     * threads without a looper.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        // On the main thread the toast is shown right away; elsewhere it is queued, so it may
        // appear after code that follows the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showShortToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }
}
