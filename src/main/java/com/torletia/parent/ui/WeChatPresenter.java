/*
 * Only the picker's tip hook is implemented here: each message becomes a short toast.
 */
package com.torletia.parent.ui;

import android.content.Context;
import android.widget.Toast;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's hooks into the image picker used by the avatar screens (MineFragment and
 * UserInfoActivity): the picker's messages are shown as short toasts.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String msg) {
        // With a null context nothing is shown, since a toast cannot be built without one.
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
