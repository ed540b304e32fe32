/*
 * Callback pair for the picker: onSelected after a complete confirm, onCancel after cancel, each
 * given the dialog itself.
 */
package lib.shared.app.widget.dialog;

import e.p.resources.ConfirmDialog;

/**
 * {@link AddressPickerDialog} 的回调
 */
public interface AddressPickerListener {

    /**
     * 选定了省、市、区（没有下级区县时 district 为空串）
     */
    void onSelected(ConfirmDialog dialog, String province, String city, String district);

    void onCancel(ConfirmDialog dialog);
}
