package com.torletia.parent.ui.html5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

/**
 * 隐私政策页面. It shares the agreement layout with UserAgreementActivity; the page is shown in a
 * web view inside ll_container.
 */
public class UserPrivacyActivity extends BaseActivity {

    public LinearLayout ll_container;
    public LinearLayout llBack;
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
        ll_container = findViewById(R.id.ll_container);
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        llBack.setOnClickListener(this::onViewClicked);
        tvTitle.setText("隐私政策");
        // Same protocol site as the register protocol, privacy page.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://protocol.example/parent/protocol/1/privacyProtocol");
    }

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
