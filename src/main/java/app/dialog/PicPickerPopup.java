/*
 * Bottom popup for picking a picture, which slides in with the bottom animation.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.torletia.parent.R;

/**
 * 底部选图弹窗：拍照、相册和取消的点击都交给 itemsOnClick，由它决定何时关闭
 */
public class PicPickerPopup extends FullWidthPopup {

    public PicPickerPopup(Context context, View.OnClickListener itemsOnClick) {
        super(context, R.layout.popup_pic_picker);
        // The caller tells the three items apart by the clicked view's id.
        listen(itemsOnClick, R.id.tv_camera, R.id.tv_local, R.id.tv_cancel);
        setAnimationStyle(R.style.BottomAnimStyle);
    }
}
