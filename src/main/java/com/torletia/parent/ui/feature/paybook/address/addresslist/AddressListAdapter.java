/*
 * Renders each AddressBean into the item layout: name, phone, the address joined from province,
 * city, district and street, and a marker shown only for the default address. Each row's edit
 * button opens AddressEditActivity with the address's current values passed as intent extras.
 */
package com.torletia.parent.ui.feature.paybook.address.addresslist;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.AddressBean;
import com.torletia.parent.ui.feature.paybook.address.addaddress.AddressEditActivity;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddressListAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.userName);
        helper.setText(R.id.tv_phone, item.userPhone);
        // Parts are joined with two spaces, e.g. "P  C  D  Street"; a null field shows as "null"
        // through string concatenation.
        helper.setText(R.id.tv_address, item.province + "  " + item.city + "  " + item.district + "  " + item.userAddress);

        // setGone(id, false) shows the marker, so it is visible only when isDefault is 1.
        if (item.isDefault == 1) {
            helper.setGone(R.id.tv_select, false);
        } else {
            helper.setGone(R.id.tv_select, true);
        }

        // The listener is set again on every bind, so a recycled row always edits the item it
        // currently shows.
        helper.getView(R.id.tv_edit).setOnClickListener(view -> {
            startEditActivity(item, view);
        });
    }

    private void startEditActivity(AddressBean item, View view) {
        // getContext comes from the RecyclerView the adapter is attached to, so this runs only for
        // rows on screen.
        getContext().startActivity(new Intent(getContext(), AddressEditActivity.class)
                .putExtra("addressId", item.addressId)
                .putExtra("name", item.userName)
                .putExtra("phone", item.userPhone)
                .putExtra("province", item.province)
                .putExtra("city", item.city)
                .putExtra("district", item.district)
                .putExtra("address", item.userAddress)
                .putExtra("isDefault", item.isDefault));
    }
}
