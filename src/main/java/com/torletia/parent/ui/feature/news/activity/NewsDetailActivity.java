/*
 * Shows one news item in WebActivity's web view and lets it be shared. initView sets the title and
 * asks ActivityDetailPresenter for the share text of type "1" and the given id; returnShareContent
 * keeps it and reveals the right-hand button. A tap there opens a SharePopup whose WeChat and QQ
 * items share the page address with that text. The presenter is owned here, set up in
 * initPresenter and released in onDestroy.
 */
package com.torletia.parent.ui.feature.news.activity;

import android.view.Gravity;
import android.view.View;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.ui.feature.news.contract.ActivityDetailContract;
import com.torletia.parent.ui.feature.news.model.ActivityDetailModel;
import com.torletia.parent.ui.feature.news.presenter.ActivityDetailPresenter;
import com.torletia.parent.ui.html5.WebActivity;

import app.core.App2;
import app.dialog.SharePopup;
import com.common.app.util.share.ShareUtils;

/**
 * 资讯详情. EducatesFragment passes the news page's address as "educationNewsInfoUrl" and the news
 * id as "shareId". The page is shown in a web view; the share text for that id is fetched, and
 * once it arrives the share button appears.
 */
public class NewsDetailActivity extends WebActivity implements ActivityDetailContract.View {

    // WebActivity takes no presenter type, so this screen makes its own and hands it on.
    private final ActivityDetailPresenter presenter = new ActivityDetailPresenter();
    /**
     * Set only together with showing llRight, so the share popup can only be opened once this
     * holds data.
     */
    private ShareContentBean.ShareContent mShareContent;
    /**
     * Replaced by a new popup on each share tap.
     */
    private SharePopup mShareWindow;

    @Override
    public void initPresenter() {
        // The context is set before setVM, so it is already in place when the presenter is linked.
        presenter.mContext = this;
        presenter.setVM(this, new ActivityDetailModel());
    }

    @Override
    public void initView() {
        super.initView();
        // tvTitle comes from WebActivity and is available once super.initView has run.
        tvTitle.setText("资讯详情");
        // Share type "1" asks for the text of a news item.
        presenter.shareContentRequest(new GetShareBean(App.getSavedToken(), "1", getIntent().getStringExtra("shareId")));
    }

    @Override
    protected String getUrl() {
        // The same address is loaded in the web view and used as the shared link.
        return getIntent().getStringExtra("educationNewsInfoUrl");
    }

    @Override
    protected void onRightClicked() {
        showShareWindow();
    }

    private void showShareWindow() {
        View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; other ids leave it open.
                switch (v.getId()) {
                    case R.id.iv_wechat:
                        // WeChat gets the application context, while QQ below gets this activity.
                        ShareUtils.shareToWechat(App2.getContext(), 0, getUrl(), mShareContent.shareTitle, mShareContent.shareContent);
                        break;
                    case R.id.iv_qq:
                        ShareUtils.shareToQQ(NewsDetailActivity.this, 0, getUrl(), mShareContent.shareImage, mShareContent.shareTitle, mShareContent.shareContent);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        // Taps on other views in the popup return before dismiss, so the popup
                        // stays up.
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
            // No else branch: a failed answer leaves the button hidden and earlier content, if
            // any, in place.
            llRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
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
