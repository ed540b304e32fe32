/*
 * Shows a confirmation screen after a honey purchase. It sets a fixed title, shows the count
 * passed in the "buyNum" extra and the current time, and offers two ways out. The bottom button
 * finishes this screen and asks ActivityStack to finish HoneyChargeActivity as well. The back row
 * only finishes this screen, after the fastClick check.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.core.ActivityStack;
import com.framework.base.utils.DateUtils;

import com.torletia.parent.R;
import com.torletia.parent.ui.feature.pay.HoneyChargeActivity;

public class ChargeSuccessActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.bt_back)
    public Button bt_back;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chargesucceed;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String title = "蜂蜜充值成功";
        tvTitle.setText(title);

        // A missing "buyNum" extra shows as 0.
        int buyNum = getIntent().getIntExtra("buyNum", 0);
        int honey = buyNum;
        tv_num.setText(honey + "");
        // The time shown is when this screen's view was set up, in DateUtils.TIME_FORMAT, not a
        // time sent by the server.
        tv_time.setText(DateUtils.format(DateUtils.TIME_FORMAT, System.currentTimeMillis()));
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Runs after this screen's own finish(), so both the confirmation and the charge
                // screen are asked to close.
                ActivityStack.getInstance().finishActivity(HoneyChargeActivity.class);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(value = {R.id.ll_back})
    public void onViewClicked(View view) {
        // ClickUtils.fastClick is keyed by view id; when it returns true the click is dropped, on
        // top of the debouncing listener that already wraps this handler.
        if (ClickUtils.fastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
