/*
 * Binds grade rows and keeps one highlighted row. The row whose position equals defItem gets a
 * white background and the app colour for its text. All other rows get the grey background and
 * normal text colour.
 */
package com.torletia.parent.ui.activity.book.classify;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.GradeBean;

public class GradeAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {
    /**
     * Position 0 starts highlighted. This matches the activity loading the first grade's
     * categories when no grade has been clicked.
     */
    private int defItem = 0;

    public GradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, GradeBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());

        // Both branches set both colours, because a recycled row may carry the other state's
        // colours.
        if (defItem == helper.getBindingAdapterPosition()) {
            tv_name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color));
        } else {
            tv_name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bghuise));
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
        }

    }

    public void setSelect(int defItem) {
        this.defItem = defItem;
        // Every row is rebound so that the previous highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
