/*
 * Message-center menu screen. It sets its title and shows the tv_msg marker only when the "hasMsg"
 * extra is true. Taps open the system or activity message screens, or close this one. Clicks
 * arrive at onViewClicked through MessageActivity_ViewBinding.
 */
package com.torletia.parent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

public class MessageActivity extends BaseActivity {


    @BindView(R.id.ll_system)
    public LinearLayout ll_system;
    @BindView(R.id.ll_activity)
    public LinearLayout ll_activity;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_msg)
    public TextView tv_msg;
    private boolean mHasMsg;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity's annotated view fields and click handlers to the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        tvTitle.setText("消息中心");

        // The extra defaults to false when absent, so the marker is hidden unless the caller
        // passes true.
        mHasMsg = getIntent().getBooleanExtra("hasMsg", false);


        if (mHasMsg) {
            tv_msg.setVisibility(View.VISIBLE);
        } else {

            tv_msg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_system, R.id.ll_activity, R.id.ll_back})
    public void onViewClicked(View view) {
        // A click that ClickUtils flags as fast for this view id is dropped before any screen is
        // opened.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_system:
                startActivity(SystemMsgActivity.class);
                break;
            case R.id.ll_activity:
                startActivity(ActivityMsgActivity.class);
                break;
                case R.id.ll_back:
                finish();
                break;
        }
    }
}
