/*
 * Dialog click handler whose confirm action only dismisses the dialog, shared through one
 * INSTANCE.
 */
package app.ui.dialog;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class DismissDialogListener implements DialogClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
