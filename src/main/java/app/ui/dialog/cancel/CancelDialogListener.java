/*
 * Confirm handler for a dialog that only dismisses it; the single INSTANCE is reused by every
 * caller.
 */
package app.ui.dialog.cancel;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class CancelDialogListener implements DialogClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
