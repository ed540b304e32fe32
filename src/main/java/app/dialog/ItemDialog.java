package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torletia.parent.R;

/**
 * 居中对话框：显示布局，并把 listenedItem 这个 View 的点击交给监听。点击不会自动关闭对话框。
 */
public class ItemDialog extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    private final int listenedItem;
    private ItemListener listener;

    public ItemDialog(Context context, int layoutResID, int listenedItem) {
        super(context, R.style.BaseDialogStyle);
        this.layoutResID = layoutResID;
        this.listenedItem = listenedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        // Four fifths of the screen width, centred.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        findViewById(listenedItem).setOnClickListener(this);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnItemClick(this, view);
        }
    }

    public interface ItemListener {
        void OnItemClick(ItemDialog dialog, View view);
    }
}
