package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torletia.parent.R;

/**
 * 切换小孩的下拉弹窗；列表的数据和点击由调用方设置
 */
public class ChildChooserPopup extends PopupWindow {
    public final ListView childList;

    public ChildChooserPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_child_chooser, null);
        childList = view.findViewById(R.id.lv_child);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for touches outside to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
