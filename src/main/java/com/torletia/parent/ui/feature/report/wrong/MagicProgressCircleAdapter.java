/*
 * Binds each Capability item to a list row that shows its value as a percent and its name. The
 * same value fills a progress circle, and one of three color schemes is chosen from the row's
 * adapter position. Each scheme sets a pale default color and one stronger color, which is passed
 * as both the start and the end color.
 */
package com.torletia.parent.ui.feature.report.wrong;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean.Capability;
import com.torletia.parent.widget.MagicProgressCircle;

public class MagicProgressCircleAdapter extends BaseQuickAdapter<Capability, BaseViewHolder> {
    public MagicProgressCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Capability item) {
        //填充数据
        helper.setText(R.id.tv_progress, item.getValue() + "%");
        helper.setText(R.id.tv_name, item.getName());
        //设置颜色样式
        int position = helper.getBindingAdapterPosition();
        MagicProgressCircle mPc = helper.getView(R.id.mpc_progress);
        //进度
        mPc.setPercent(item.getValue() / 100f);
        //颜色 循环3种颜色
        switch (position % 3) {
            case 0:
                mPc.setDefaultColor(Color.parseColor("#FEF2D9"));
                String color3 = "#F9C34E";
                mPc.setEndColor(Color.parseColor(color3));
                mPc.setStartColor(Color.parseColor(color3));
                break;
            case 1:
                mPc.setDefaultColor(Color.parseColor("#E4FADB"));
                String color2 = "#8FD43F";
                mPc.setEndColor(Color.parseColor(color2));
                mPc.setStartColor(Color.parseColor(color2));
                break;
            case 2:
                mPc.setDefaultColor(Color.parseColor("#DEEEFC"));
                String color1 = "#66AFEF";
                mPc.setEndColor(Color.parseColor(color1));
                mPc.setStartColor(Color.parseColor(color1));
                break;
        }
    }
}
