/*
 * Turns each honey-list record into one row of the layout id given to the constructor. The content
 * goes to the title, the creation timestamp is formatted as a date, and the value's color and sign
 * depend on whether it is below zero. Implementing LoadMoreModule lets the base adapter attach
 * paged load-more handling to this list.
 */
package com.torletia.parent.ui.feature.child.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.AidouListBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.framework.base.utils.DateUtils;
import app.common.StringUtils;

public class MyHoneyAdapter extends BaseQuickAdapter<AidouListBean.HoneyList, BaseViewHolder> implements LoadMoreModule {


    public MyHoneyAdapter(int item_my_honey) {
        super(item_my_honey);
    }

    @Override
    public void convert(BaseViewHolder helper, AidouListBean.HoneyList item) {


        // When content is empty the title view is left untouched, so it keeps whatever text it
        // already shows.
        if (!StringUtils.isEmpty(item.content)) {
            helper.setText(R.id.tv_title, item.content);
        }

        if (!StringUtils.isEmpty(item.createDate)){
            // createDate is parsed as a long, and text that is not numeric makes parseLong throw
            // NumberFormatException.
            String strDate = DateUtils.format(DateUtils.DATE_PATTERN,
                    Long.parseLong(item.createDate));
            helper.setText(R.id.tv_date,strDate);
        }

        // Negative values already carry their minus sign, so -5 shows as "-5". Zero and positive
        // values get an explicit plus, so 0 shows as "+0" and 12 as "+12".
        if (item.value<0){
            helper.setTextColor(R.id.tv_integralPrice,getContext().getResources().getColor(R.color.Honey_decrease));
            helper.setText(R.id.tv_integralPrice,"" + item.value);
        }else{
            helper.setTextColor(R.id.tv_integralPrice,getContext().getResources().getColor(R.color.Honey_plus));
            helper.setText(R.id.tv_integralPrice,"+" + item.value);
        }


    }
}
