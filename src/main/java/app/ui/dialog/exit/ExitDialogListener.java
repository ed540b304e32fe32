/*
 * Dialog click handler whose confirm action just dismisses the dialog; one shared INSTANCE serves
 * all.
 */
package app.ui.dialog.exit;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class ExitDialogListener implements DialogClickListener {
    public static final ExitDialogListener INSTANCE = new ExitDialogListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
