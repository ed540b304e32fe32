/*
 * Confirm handler that only dismisses the clicked dialog; the single INSTANCE can be shared by
 * every caller.
 */
package app.ui.dialog.logout;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class LogoutDialogListener implements DialogClickListener {
    public static final LogoutDialogListener INSTANCE = new LogoutDialogListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
