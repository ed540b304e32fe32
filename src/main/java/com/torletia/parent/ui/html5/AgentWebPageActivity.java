/*
 * Base for screens that show one web page through AgentWeb. initView finds the title bar and
 * container, sets the title from title(), and loads url() into a full-size page inside
 * ll_container. The created AgentWeb is kept so that pause, resume and destroy can be forwarded to
 * its web life cycle. Subclasses supply only the title and the address.
 */
package com.torletia.parent.ui.html5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;

/**
 * A page shown through AgentWeb inside the agreement layout's ll_container, under a title bar whose
 * back button closes the screen. Each screen gives its title and the page's address.
 */
public abstract class AgentWebPageActivity extends BaseActivity {

    public LinearLayout ll_container;
    public LinearLayout llBack;
    public TextView tvTitle;
    /**
     * Created in initView. The life-cycle methods below use it without a null check, so they rely
     * on initView having run.
     */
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
        // The screens with a _ViewBinding have these bound already; the others find them here.
        ll_container = findViewById(R.id.ll_container);
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        // The back row's clicks go through onViewClicked, so repeated taps are filtered there.
        llBack.setOnClickListener(this::onViewClicked);
        tvTitle.setText(title());
        // -1 is MATCH_PARENT, so the page fills ll_container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url());
    }

    /** The title bar's text. */
    protected abstract String title();

    /** The page's address. */
    protected abstract String url();

    public void onViewClicked(View view) {
        // Quick repeated taps on the same id return here, so a double tap does not call finish
        // twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onPause() {
        // The page is paused before the activity's own pause.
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
        // The web view is released before the activity itself is destroyed.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
