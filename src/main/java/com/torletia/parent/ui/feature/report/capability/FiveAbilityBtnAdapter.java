/*
 * Shows each FilterBean as a name label and an image taken from the bean's resource id, in
 * whatever row layout the caller passes in.
 */
package com.torletia.parent.ui.feature.report.capability;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.FilterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FiveAbilityBtnAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    public FiveAbilityBtnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, FilterBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setImageResource(R.id.iv_cover, item.getResId());
    }
}
