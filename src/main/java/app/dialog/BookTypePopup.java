package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;

/**
 * 书目分类/年级的下拉弹窗；bookTypeList 的布局管理器和适配器由调用方设置
 */
public class BookTypePopup extends PopupWindow {
    public final RecyclerView bookTypeList;
    public final LinearLayout chooseLayout;

    public BookTypePopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_book_type, null);
        bookTypeList = view.findViewById(R.id.rv_book_type);
        chooseLayout = view.findViewById(R.id.ll_choose_layout);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for touches outside to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
