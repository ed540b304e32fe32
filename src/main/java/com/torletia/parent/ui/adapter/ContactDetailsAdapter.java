/*
 * Renders contact-detail lines, each showing a display value. Clickable entries also get a copy
 * button that puts the underlying value on the clipboard and confirms with a toast.
 */
package com.torletia.parent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ContactDetailsBean;

import com.shared.base.tools.ClipboardUtils;

public class ContactDetailsAdapter extends BaseQuickAdapter<ContactDetailsBean, BaseViewHolder> {
    public ContactDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ContactDetailsBean data) {

        // The shown text comes from getShowValue while the copy uses getValue, so the two may
        // differ.
        helper.setText(R.id.tv_item, data.getShowValue());
        if (data.isClickable()) {
            TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.VISIBLE);
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies data.getValue(), which the toast names.
                    ClipboardUtils.copy(data.getValue());
                    ToastUtils.showShort(data.getValue() + "复制成功");
                }
            });
        } else {
            // Non-clickable rows hide the button and clear its listener, so a recycled row cannot
            // copy a previous entry's value.
            TextView tvCopy = helper.getView(R.id.tv_copy);
            tvCopy.setVisibility(View.GONE);
            tvCopy.setOnClickListener(null);
        }
    }
}
