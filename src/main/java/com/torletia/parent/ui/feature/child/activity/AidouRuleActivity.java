package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.parent.R;
import com.torletia.parent.app.App;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

/**
 * 阿豆规则页面: the honey rules page from the app server, shown inside ll_container.
 */
public class AidouRuleActivity extends BaseActivity {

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
        tvTitle.setText(title());
        // -1 is MATCH_PARENT, so the page fills ll_container. The address follows the other
        // rule pages: base URL + area + "/" + client type + "/" + page.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(App.getBaseUrl() + "aidou/" + App.getClientType() + "/" + page());
    }

    /** The page's title. */
    protected String title() {
        return "阿豆规则";
    }

    /** The rule page's name in its address. */
    protected String page() {
        return "aidouRule";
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
