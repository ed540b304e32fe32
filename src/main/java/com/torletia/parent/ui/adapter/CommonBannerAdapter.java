/*
 * Supplies full-size image pages for a carousel of promotions, loading each AppPromote cover url
 * into a stretched ImageView.
 */
package com.torletia.parent.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torletia.parent.bean.AppPromote;

import com.shared.base.util.ImageUtils;
import app.guide.GuideViewHolder;

import java.util.List;

public class CommonBannerAdapter extends com.youth.banner.adapter.BannerAdapter<AppPromote, GuideViewHolder> {

    /**
     * Captured from the parent in onCreateHolder and used by onBindView, so a holder must be
     * created before any binding.
     */
    private Context mContext;

    public CommonBannerAdapter(List<AppPromote> datas) {
        super(datas);
    }

    @Override
    public void onBindView(GuideViewHolder holder, AppPromote data, int position, int size) {
        ImageUtils.loadImage(mContext, holder.imageView, data.getCoverUrl());
    }

    @Override
    public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GuideViewHolder(imageView);
    }
}
