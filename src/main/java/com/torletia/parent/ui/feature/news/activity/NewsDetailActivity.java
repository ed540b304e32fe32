package com.torletia.parent.ui.feature.news.activity;

import android.view.Gravity;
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
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.ui.feature.news.contract.ActivityDetailContract;
import com.torletia.parent.ui.feature.news.model.ActivityDetailModel;
import com.torletia.parent.ui.feature.news.presenter.ActivityDetailPresenter;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.core.App2;
import app.dialog.SharePopup;
import com.common.app.util.share.ShareUtils;

/**
 * 资讯详情. EducatesFragment passes the news page's address as "educationNewsInfoUrl" and the news
 * id as "shareId". The page is shown in a web view; the share text for that id is fetched, and
 * once it arrives the share button appears.
 */
public class NewsDetailActivity extends BaseActivity<ActivityDetailPresenter, ActivityDetailModel> implements ActivityDetailContract.View {

    public LinearLayout llBack;
    public TextView tvTitle;
    public LinearLayout llRight;
    public WebView webView;

    private String mUrl;
    private ShareContentBean.ShareContent mShareContent;
    private SharePopup mShareWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        llRight = findViewById(R.id.ll_right);
        webView = findViewById(R.id.web_view);
        llBack.setOnClickListener(this::onViewClicked);
        llRight.setOnClickListener(this::onViewClicked);
        tvTitle.setText("资讯详情");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
            }
        });
        mUrl = getIntent().getStringExtra("educationNewsInfoUrl");
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
        // Share type "1" asks for the text of a news item.
        mPresenter.shareContentRequest(new GetShareBean(App.getSavedToken(), "1", getIntent().getStringExtra("shareId")));
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                showShareWindow();
                break;
        }
    }

    private void showShareWindow() {
        View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; other ids leave it open.
                switch (v.getId()) {
                    case R.id.iv_wechat:
                        ShareUtils.shareToWechat(App2.getContext(), 0, mUrl, mShareContent.shareTitle, mShareContent.shareContent);
                        break;
                    case R.id.iv_qq:
                        ShareUtils.shareToQQ(NewsDetailActivity.this, 0, mUrl, mShareContent.shareImage, mShareContent.shareTitle, mShareContent.shareContent);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        return;
                }
                mShareWindow.dismiss();
            }
        };
        mShareWindow = new SharePopup(mContext, itemClick);
        mShareWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only a "200" answer with data enables sharing; without it the button stays hidden.
     */
    @Override
    public void returnShareContent(ShareContentBean bean) {
        if ("200".equals(bean.code) && bean.data != null) {
            mShareContent = bean.data;
            llRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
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
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
