/*
 * Shows a fixed payment-result screen whose two back controls both close it and open MainActivity.
 * getLayoutId supplies the layout, and initView sets the title. PaySuccessActivity_ViewBinding
 * fills in the bound fields and routes clicks on both back controls to onViewClicked.
 */
package com.torletia.parent.ui.feature.paybook.paysuccess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

import com.torletia.parent.R;
import com.torletia.parent.ui.activity.MainActivity;

@Deprecated
public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    public Button btBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void initView() {
        // The title text means "payment result".
        tvTitle.setText("支付结果");
    }

    /**
     * Left empty, because this screen uses no presenter.
     */
    @Override
    public void initPresenter() {
    }

    @OnClick({R.id.bt_back, R.id.ll_back})
    public void onViewClicked(View view) {
        // Ignore repeated clicks in quick succession
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }

        switch (view.getId()) {
            // Both IDs share one path, so either control closes this screen and starts
            // MainActivity instead of returning to the previous screen.
            case R.id.bt_back:
            case R.id.ll_back:
                finish();
                com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                break;
            default:
        }
    }
}
