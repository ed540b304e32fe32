/*
 * Confirm-button handler that forwards the clicked dialog to the address edit screen's
 * onDialogExit, so that screen decides what confirming does; it keeps the screen reference for its
 * own lifetime.
 */
package app.ui.address.edit;

import com.torletia.parent.ui.feature.paybook.address.addaddress.AddressEditActivity;

import e.p.resources.ConfirmDialog;

import e.p.c.m.update.DialogClickListener;

public final class AddressEditConfirmListener implements DialogClickListener {
    public final AddressEditActivity activity;

    public AddressEditConfirmListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public final void onConfirm(ConfirmDialog confirmDialog) {
        activity.onDialogExit(confirmDialog);
    }
}
