/*
 * Binds each QuestionBean to a numbered cell that shows its row number, with a background and text
 * color that follow the item's selected flag when the row is bound.
 */
package com.torletia.parent.ui.feature.report.wrong;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.QuestionBean;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    public QuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionBean item) {
        //填充数据
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvNumber.setText(item.getRowNum());
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // look of the row it showed before.
        if (item.isSelected()){
            tvNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_question_number_check));
            tvNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }else {
            tvNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_question_number_uncheck));
            tvNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
        }
    }
}
