package com.torletia.parent.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.StringUtils;
import e.p.c.m.image.ImageLoader;
import com.torletia.parent.R;
import com.torletia.parent.bean.OrderResponse;

import java.util.List;

public class CoverListAdapter extends BaseQuickAdapter<OrderResponse.Details, BaseViewHolder> {

    public CoverListAdapter(int layoutResId, List<OrderResponse.Details> data) {
        // The list is handed over through setNewInstance after the layout-only super constructor,
        // not through the two-argument constructor.
        super(layoutResId);
        setNewInstance(data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderResponse.Details item) {
        ImageLoader.loadImageWithTransform((ImageView) helper.getView(R.id.iv_cover), 6, item.getCoverUrl());
        helper.setText(R.id.tv_bookName, item.getName());
        // The count is wrapped in fixed text before and after the number.
        helper.setText(R.id.tv_num, "共" + item.getCount() + "件");
        // The price is formatted to two decimals behind a currency sign before formatPrice runs.
        // For example, 12.5 becomes "￥12.50".
        helper.setText(R.id.tv_price, StringUtils.formatPrice(String.format("￥%.2f", item.getPrice())));
    }
}
