/*
 * Binds one book cell: it sets the product name and loads the cover URL into iv_book through
 * ImageLoader with a corner radius argument of 10.
 */
package com.torletia.parent.ui.activity.book.classify;

import android.widget.ImageView;

import e.p.c.m.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.RecommendCategoryBean;

public class BookItemAdapter extends BaseQuickAdapter<RecommendCategoryBean, BaseViewHolder> {


    public BookItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCategoryBean item) {
        helper.setText(R.id.tv_name, item.getProductName());

        ImageView iv_book = (ImageView) helper.getView(R.id.iv_book);
        ImageLoader.loadRoundImage(iv_book, 10, item.getCoverUrl());

    }

}
