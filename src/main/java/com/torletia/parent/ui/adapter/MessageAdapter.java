/*
 * Binds each message's title, content and formatted date, colouring the title and date by read
 * status.
 */
package com.torletia.parent.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.MessageBean;

import com.framework.base.utils.DateUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.Message, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<MessageBean.Message> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean.Message data) {
        helper.setText(R.id.tv_title, data.messageTitle);
        // readStatus 1 uses the hint colour and 2 the normal colour; other values set no colour
        // here.
        if (data.readStatus == 1) {
            helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.login_hint));
            helper.setTextColor(R.id.tv_date, getContext().getResources().getColor(R.color.login_hint));
        } else if (data.readStatus == 2) {
            helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_date, getContext().getResources().getColor(R.color.text_normal));
        }
        // messageDate is parsed as a long, so a non-numeric or null string throws
        // NumberFormatException.
        helper.setText(R.id.tv_date, DateUtils.formatDate(DateUtils.DEFAULT_PATTERN, Long.parseLong(data.messageDate)));
        helper.setText(R.id.tv_content, data.messageContent);
    }
}
