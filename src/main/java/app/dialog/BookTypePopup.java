/*
 * Inflates the book type and grade layout as a full-width popup, and exposes its list and choose
 * row so the caller can fill and wire them.
 */
package app.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;

/**
 * 书目分类/年级的下拉弹窗；bookTypeList 的布局管理器和适配器由调用方设置
 */
public class BookTypePopup extends FullWidthPopup {
    public final RecyclerView bookTypeList;
    public final LinearLayout chooseLayout;

    public BookTypePopup(Context context) {
        super(context, R.layout.popup_book_type);
        bookTypeList = getContentView().findViewById(R.id.rv_book_type);
        chooseLayout = getContentView().findViewById(R.id.ll_choose_layout);
    }
}
