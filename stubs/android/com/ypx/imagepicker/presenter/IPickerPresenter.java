// Stand-in for ImagePicker (com.ypx)'s IPickerPresenter: the app's hooks into the picker (tips to the user).
package com.ypx.imagepicker.presenter;

import android.content.Context;

/**
 * The app's hooks into the picker. The picker uses it to tell the user why a pick could not be
 * completed.
 */
public interface IPickerPresenter {

    /**
     * ImagePicker's own presenter also loads images and sets up the picker UI; this stub has only
     * tip.
     */
    void tip(Context context, String msg);
}
