/*
 * Dialog click handler whose confirm action only dismisses the dialog; the shared INSTANCE can be
 * reused for every dialog that wants this.
 */
package app.common;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class DefaultDialogListener implements DialogClickListener {
    public static final DefaultDialogListener INSTANCE = new DefaultDialogListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
