package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

/**
 * 用户协议页面: the register protocol, shown in a web view inside ll_container.
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public AgentWeb agentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("用户协议");
        // -1 is MATCH_PARENT, so the page fills ll_container. Same protocol page as the one in
        // AgreeDialogFragment.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://protocol.example/parent/protocol/1/registerProtocol");
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
