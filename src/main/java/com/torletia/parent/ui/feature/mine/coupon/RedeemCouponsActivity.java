/*
 * Shows the redeem-coupons screen with its title set and a back control that closes it. Taps reach
 * onViewClicked, which ignores repeats that ClickUtils reports as fast before finishing. No
 * presenter is set up.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

/**
 * 兑换优惠卷模块
 */

public class RedeemCouponsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_coupons;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换优惠券");
    }

    @OnClick({
        R.id.ll_back
    })
    public void onViewClicked(View view) {
        //防止多次点击
        if (ClickUtils.isFastClick(view.getId())) return;

        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
