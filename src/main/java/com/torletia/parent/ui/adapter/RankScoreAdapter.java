/*
 * Binds leaderboard rows with a student's name, score value and avatar. Ranks 1 to 3 are shown as
 * medal images; any other rank appears as a number in a text view.
 */
package com.torletia.parent.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.RankBean;

import e.p.c.m.image.ImageLoader;

import java.util.List;

public class RankScoreAdapter extends BaseQuickAdapter<RankBean.Data, BaseViewHolder> {

    public RankScoreAdapter(int layoutResId, List<RankBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert( BaseViewHolder helper, RankBean.Data item) {
        //名字
        helper.setText(R.id.tv_name, item.getStudentName());
        //学分
        helper.setText(R.id.tv_value, item.value);
        //头像
        ImageLoader.loadImage(helper.getView(R.id.iv_header), item.getAvatar());

        // Each of the top three branches shows the medal image and blanks the number text; because
        // holders are recycled, these views have to be reset on every bind.
        if (item.index == 1) {
            helper.setVisible(R.id.iv_index, true);
            helper.setText(R.id.tv_index, "");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_one);
        } else if (item.index == 2) {
            helper.setVisible(R.id.iv_index, true);
            helper.setText(R.id.tv_index, "");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_two);
        } else if (item.index == 3) {
            helper.setVisible(R.id.iv_index, true);
            helper.setText(R.id.tv_index, "");
            helper.setImageResource(R.id.iv_index, R.drawable.prize_three);
        } else {
            // Ranks other than 1 to 3, including 0 or negative ones, hide the medal and show the
            // rank as text, for example "4".
            helper.setVisible(R.id.iv_index, false);
            helper.setVisible(R.id.tv_index, true);
            helper.setText(R.id.tv_index, item.index + "");
        }
    }
}
