/*
 * Binds each news item's image (loaded through ImageLoader), title and summary into the row layout
 * given to the constructor.
 */
package com.torletia.parent.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.NewsBean;

import e.p.c.m.image.ImageLoader;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsBean.News, BaseViewHolder> {
    public NewsListAdapter(int layoutResId, List<NewsBean.News> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsBean.News item) {
        ImageLoader.loadImage(helper.getView(R.id.iv_news), item.imageUrl);
        helper.setText(R.id.tv_title, item.newsTitle);
        helper.setText(R.id.tv_content, item.newsSummary);
    }
}
