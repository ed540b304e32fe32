/*
 * Shows an H5 page in a WebView under a title bar. initView wires the back and right buttons to
 * onViewClicked, turns on JavaScript and DOM storage, keeps navigation inside the view, and loads
 * the address from getUrl(). The page's title replaces the title bar text each time a page reports
 * one. The back key steps through the page history before closing the screen, and the WebView
 * follows the activity's pause, resume and destroy.
 */
package com.torletia.parent.ui.html5;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.parent.R;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.config.Constants;

/**
 * Shows the H5 page whose address the caller passes under Constants.H5_URL_KEY. The title bar
 * takes the page's own title once it is known.
 */
public class WebActivity extends BaseActivity {

    public LinearLayout llBack;
    public TextView tvTitle;
    public LinearLayout llRight;
    public TextView tvRight;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        llRight = findViewById(R.id.ll_right);
        tvRight = findViewById(R.id.tv_right);
        webView = findViewById(R.id.web_view);
        llBack.setOnClickListener(this::onViewClicked);
        // Both buttons go through onViewClicked, where quick repeated taps are dropped.
        llRight.setOnClickListener(this::onViewClicked);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Gives pages the browser's local and session storage.
        settings.setDomStorageEnabled(true);
        // Together with the next line, the page is laid out at the width its viewport declares and
        // then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this view instead of leaving the app for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Called again for each page loaded, so the title follows navigation inside the
                // view.
                tvTitle.setText(title);
            }
        });
        String url = getUrl();
        // A caller without an address gets an empty page rather than a crash.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The address to show. Screens that receive it under another extra override this.
     */
    protected String getUrl() {
        // getStringExtra gives null when the extra is absent, and initView then loads nothing.
        return getIntent().getStringExtra(Constants.H5_URL_KEY);
    }

    /**
     * The right-hand button is hidden unless a screen shows it; those screens handle its click.
     */
    protected void onRightClicked() {

    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Fast repeated taps on either button have already returned above.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                onRightClicked();
                break;
        }
    }

    /**
     * The back key walks back through the page history first and closes the screen only at its
     * first page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while there is history to go back to. Otherwise the activity's
        // normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The WebView pauses its own processing before the activity pauses.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detached and destroyed before the activity goes, so the page stops running scripts.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        // Removed from its parent first, so the view is no longer attached when it is destroyed.
        // The cast assumes the layout's parent is a ViewGroup.
        webView.destroy();
        super.onDestroy();
    }
}
