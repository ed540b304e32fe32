/*
 * Binds reading-progress rows with the start and end dates, book name and cover. The row also gets
 * a status icon chosen from the item's type code.
 */
package com.torletia.parent.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ReadProgress;

import e.p.c.m.image.ImageLoadHelper;

import java.util.List;

public class ReadProgressAdapter extends BaseQuickAdapter<ReadProgress.DataList, BaseViewHolder> {


    public ReadProgressAdapter(int layoutResId, List<ReadProgress.DataList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert( BaseViewHolder helper, ReadProgress.DataList item) {
        //开始时间
        helper.setText(R.id.tv_start_time, "开始时间 : " + item.startDate);
        //结束时间
        helper.setText(R.id.tv_end_time, "结束时间 : " + item.endDate);
        //书名
        helper.setText(R.id.tv_bookName, item.bookName);
        //图片
        ImageLoadHelper.loadImage(helper.getView(R.id.iv_img), item.coverUrl, R.drawable.icon_default);

        //阅读状态 0:已登记  1:已完成  2:阅读中  3,未注册 4:停留
        int type = item.type;

        ImageView image = helper.getView(R.id.iv_type);
        // Codes 0 to 4 map to the registered, completed, reading, unregistered and paused icons,
        // in the order listed in the comment above; any other code sets no image on this row.
        switch (type) {
            case 0:
                image.setImageResource(R.drawable.sign_already);
                break;
            case 1:
                image.setImageResource(R.drawable.sign_complete);
                break;
            case 2:
                image.setImageResource(R.drawable.sign_read);
                break;
            case 3:
                image.setImageResource(R.drawable.sign_register);
                break;
            case 4:
                image.setImageResource(R.drawable.sign_stay);
                break;
        }


    }
}
