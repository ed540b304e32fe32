/*
 * Dialog click handler for settlement whose confirm action only dismisses the dialog, shared
 * through one INSTANCE.
 */
package app.ui.settlement;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class SettlementDismissListener implements DialogClickListener {
    public static final SettlementDismissListener INSTANCE = new SettlementDismissListener();

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
