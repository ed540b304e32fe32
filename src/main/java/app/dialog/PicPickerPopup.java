package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torletia.parent.R;

/**
 * 底部选图弹窗：拍照、相册和取消的点击都交给 itemsOnClick，由它决定何时关闭
 */
public class PicPickerPopup extends PopupWindow {

    public PicPickerPopup(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_pic_picker, null);
        view.findViewById(R.id.tv_camera).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_local).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_cancel).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for touches outside to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.BottomAnimStyle);
    }
}
