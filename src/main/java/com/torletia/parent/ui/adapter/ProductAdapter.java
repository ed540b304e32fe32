/*
 * Binds book-store product rows: a rounded cover, name, detail text, formatted price and an
 * entrance label. Tapping a row opens ProductDetailsActivity with the product id and sales type,
 * and repeated fast taps are ignored.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.BookStoreBean;
import com.torletia.parent.ui.activity.ProductDetailsActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import e.p.c.m.image.ImageLoader;
import app.common.click.ClickUtils;
import app.common.StringUtils;

public class ProductAdapter extends BaseQuickAdapter<BookStoreBean, BaseViewHolder>
        implements LoadMoreModule {
    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The fast-click check is keyed by the tapped view's id; when it is too soon, no activity
     * starts.
     */
    private void openProductDetails( BookStoreBean item, View view) {
        //防抖动
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Both extras are ints that the detail screen reads under the keys "productId" and
        // "salesType".
        bundle.putInt("productId", item.getProductId());
        bundle.putInt("salesType", item.getSalesType());
        intent.putExtras(bundle);

        getContext().startActivity(intent);

    }

    @Override
    public void convert( BaseViewHolder helper,  BookStoreBean item) {

        // The cover is loaded with a corner radius of 6.
        ImageLoader.loadRoundedImage(helper.getView(R.id.iv_cover), 6, item.getCover());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_detail, item.getProductDetail());
        // The numeric price is turned into a String first because formatPrice takes text.
        helper.setText(R.id.tv_price, StringUtils.formatPrice(String.valueOf(item.getSalesPrice())));
        helper.setText(R.id.tv_buy, item.getEntranceName());
        helper.itemView.setOnClickListener(v -> openProductDetails(item, v));

    }
}
