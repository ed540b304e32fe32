/*
 * Builds a bottom-anchored single-choice list dialog whose taps are reported only through RxBus,
 * under the caller's event name. The constructor inflates the layout and finds the list. setItems,
 * then init, then setSelectedIndex must run in that order: init hands the items array to the
 * adapter once, and checking a row needs the adapter in place.
 */
package lib.core.common.widget.update;

import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torletia.parent.R;

import app.obvavex.RxBus;
import e.p.resources.ConfirmDialog;
import e.p.support.AnimStyles;

/**
 * 底部单选列表对话框。点击一项时在 RxBus 上以 eventName 发出其下标（Integer），
 * 由订阅方处理并关闭对话框。
 */
public final class ListDialogBuilder extends ConfirmDialog.BaseDialog<ListDialogBuilder> {
    private final String eventName;
    private final ListView listView;
    /**
     * Empty by default, so calling init without setItems shows an empty list instead of failing.
     */
    private String[] items = new String[0];

    public ListDialogBuilder(Context context, String eventName) {
        super(context);
        this.eventName = eventName;
        setContentView(R.layout.dialog_list);
        setAnimStyle(AnimStyles.bottomAnim);
        setGravity(Gravity.BOTTOM);
        listView = findViewById(R.id.lv_dialog_list);
    }

    public ListDialogBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    /**
     * 用 setItems 给出的条目填充列表；须在 setSelectedIndex 之前调用
     */
    public ListDialogBuilder init() {
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        // The posted value is the row position, 0 for the first item.
        listView.setOnItemClickListener((parent, view, position, id) -> RxBus.getInstance().post(eventName, position));
        return this;
    }

    public ListDialogBuilder setSelectedIndex(int index) {
        listView.setItemChecked(index, true);
        return this;
    }
}
