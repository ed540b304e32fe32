/*
 * Binds hot-book entries through BaseQuickAdapter, whose convert hook fills each row with
 * setNormal: the cover image, the recommendation text, and the author and publisher labels.
 * setShop holds an alternative shop-style binding. It shows the current price, a struck-through
 * market price and an optional discount badge. A cart icon opens SettlementActivity for the book,
 * and a row tap opens BookRecommendActivity.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.ui.activity.BookRecommendActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import e.p.c.m.image.ImageLoader;
import app.common.StringUtils;

import java.util.List;

public class BannerAdapterNew extends BaseQuickAdapter<HotBookList.DataList, BaseViewHolder> {

    public BannerAdapterNew(int layoutResId, List<HotBookList.DataList> data) {
        super(layoutResId, data);
    }

    /**
     * Fills the shared cover and recommendation views plus the author and publisher lines, each
     * with a label prefix.
     */
    private void setNormal(BaseViewHolder holder, HotBookList.DataList dataList) {
        ImageLoader.load(holder.getView(R.id.iv_cover), dataList.imageUrl);
        holder.setText(R.id.tv_introduce, dataList.recommendContent);
        holder.setText(R.id.tv_author, "作者: " + dataList.bookAuthor);
        holder.setText(R.id.tv_publishName, "出版社: " + dataList.publishName);
    }

    private void setShop(BaseViewHolder holder, HotBookList.DataList dataList) {
        ImageLoader.load(holder.getView(R.id.iv_cover), dataList.imageUrl);
        holder.setText(R.id.tv_introduce, dataList.recommendContent);
        holder.setText(R.id.tv_shopPrice, "￥" + dataList.shopPrice);
        TextView tv_marketPrice = holder.getView(R.id.tv_marketPrice);
        tv_marketPrice.setText(dataList.marketPrice + "");
        // setFlags replaces the paint's flag set with the strike-through flag alone, which draws a
        // line across the original price.
        tv_marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setGone(id, false) shows the badge, and an empty discount hides it, so a reused row
        // drops a previous book's badge.
        if (!StringUtils.isEmpty(dataList.discount)) {
            holder.setGone(R.id.tv_discount, false);
            holder.setText(R.id.tv_discount, dataList.discount);
        } else {
            holder.setGone(R.id.tv_discount, true);
        }
        // Both listeners capture this item, so taps act on the book most recently bound to the
        // row.
        holder.<ImageView>getView(R.id.iv_shopcar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), SettlementActivity.class)
                        .putExtra("bookId", dataList.bookId));
            }
        });
        holder.<LinearLayout>getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(BookRecommendActivity.class);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, HotBookList.DataList item) {
        setNormal(helper, item);
    }
}
