/*
 * Routes a message either to ToastUtils2 or to a MessageDialog with a confirm button, no cancel,
 * and a click listener chosen by the caller.
 */
package app.common;

import android.content.Context;

import com.torletia.parent.R;

import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;

/**
 * Shows a message to the user. With a Context the message comes up in a one-button message
 * dialog that stays until confirmed; without one it is a short toast (ToastUtils2).
 */
public class ToastHelper {

    public static void show(String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * Confirm only dismisses the dialog.
     */
    public static void show(Context context, String msg) {
        showWithCallback(context, msg, DefaultDialogListener.INSTANCE);
    }

    /**
     * Confirm hands the dialog to listener, which decides whether to dismiss it or to leave the
     * screen.
     */
    public static void showWithCallback(Context context, String msg, DialogClickListener listener) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(msg);
        // The confirm text comes from resources, so it follows the app's language.
        dialog.setConfirmText(context.getString(R.string.common_confirm));
        dialog.setCancelable(false);
        // Unless the listener dismisses it, the dialog stays open after confirm.
        dialog.setClickListener(listener);
        dialog.show();
    }
}
