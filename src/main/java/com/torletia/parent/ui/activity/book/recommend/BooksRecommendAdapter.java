/*
 * Renders one recommended book per row: its name, HTML-formatted description, button label, tick
 * state and rounded cover image.
 */
package com.torletia.parent.ui.activity.book.recommend;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.BooksRecommendBean;

import e.p.c.m.image.ImageLoader;

public class BooksRecommendAdapter extends BaseQuickAdapter<BooksRecommendBean, BaseViewHolder> {

    public BooksRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, BooksRecommendBean item) {
        helper.setText(R.id.tv_book_name, item.getProductName());
        // The description is parsed as HTML, so its markup shows as styled text rather than as raw
        // tags.
        helper.setText(R.id.tv_illustrate, Html.fromHtml(item.getIllustrate()));
        helper.setText(R.id.tv_button, item.getButtonName());
        CheckBox checkBox = helper.getView(R.id.tv_select_checkbox);
        // The checkbox only mirrors the bean's flag; ticking is handled by the activity's
        // ll_select click, which changes the flag and asks for this row to be rebound.
        checkBox.setChecked(item.isSelect());
        ImageView imageView = helper.getView(R.id.img_cover);
        ImageLoader.loadRoundImage(imageView, 10, item.getCoverUrl());
    }
}
