package e.p.c.m.update;

import e.p.resources.ConfirmDialog;

/**
 * Button callbacks of {@link MessageDialog}. Only confirm must be given, so a lambda serves when
 * the dialog has no cancel button.
 */
public interface DialogClickListener {

    /**
     * 点击确定
     */
    void onConfirm(ConfirmDialog dialog);

    /**
     * 点击取消；默认不做处理
     */
    default void onCancel(ConfirmDialog dialog) {
    }
}
