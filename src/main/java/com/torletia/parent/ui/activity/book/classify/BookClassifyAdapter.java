/*
 * Binds each ability category row: it sets the category name and fills a nested three-column
 * vertical grid with the category's recommended books. Touches on the grid are handed to the row
 * view, so tapping a book acts as a tap on the whole category.
 */
package com.torletia.parent.ui.activity.book.classify;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.RecommendCategoryResponse;

public class BookClassifyAdapter extends BaseQuickAdapter<RecommendCategoryResponse, BaseViewHolder> {
    public BookClassifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCategoryResponse item) {
        helper.setText(R.id.tv_name, item.getAbilityName());
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        // A new grid layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous category's books.
        rv_list.setLayoutManager(new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false));

        BookItemAdapter bookItemAdapter = new BookItemAdapter(R.layout.item_book);
        bookItemAdapter.addData(item.getRecommends());
        rv_list.setAdapter(bookItemAdapter);

        // An empty category shows the text placeholder inside its grid.
        bookItemAdapter.setEmptyView(R.layout.layout_empty_text);

        rv_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //事件传递给上一级控件触发上一级控件的onTouchEvent，实现上一级控件的点击事件
                return helper.itemView.onTouchEvent(event);
            }
        });
    }

}
