/*
 * Full-width popup holding the child list; callers give it an adapter and item clicks.
 */
package app.dialog;

import android.content.Context;
import android.widget.ListView;

import com.torletia.parent.R;

/**
 * 切换小孩的下拉弹窗；列表的数据和点击由调用方设置
 */
public class ChildChooserPopup extends FullWidthPopup {
    public final ListView childList;

    public ChildChooserPopup(Context context) {
        super(context, R.layout.popup_child_chooser);
        childList = getContentView().findViewById(R.id.lv_child);
    }
}
