/*
 * Binds a GradeTypeBean row by putting its grade type name into tv_name; no other view is touched.
 */
package com.torletia.parent.ui.activity.book.classify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.GradeTypeBean;

public class BookClassifyItemAdapter extends BaseQuickAdapter<GradeTypeBean, BaseViewHolder> {
    public BookClassifyItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, GradeTypeBean item) {
        helper.setText(R.id.tv_name,item.getGradeTypeName());

    }
}
