/*
 * Shows the page at the intent's "shareUrl" and turns the title bar's right button into a share
 * menu. All three share values come from the launching intent. The URL is both the loaded page and
 * the shared link, and the title fills the bar as well as the share card. Each tap of the right
 * button builds a fresh SharePopup, wires its items to one listener and anchors it at the bottom
 * over webView.
 */
package com.torletia.parent.ui.html5.schoolmagazine;

import android.view.Gravity;
import android.view.View;

import com.torletia.parent.R;
import com.torletia.parent.ui.html5.WebActivity;

import app.core.App2;
import app.dialog.SharePopup;
import com.common.app.util.share.ShareUtils;

/**
 * 校刊页面. HomeSchoolFragment passes the magazine's share data; the page at shareUrl is shown and
 * the same link, title and text are offered for sharing.
 */
public class SchoolMagazineActivity extends WebActivity {

    /**
     * Holds the most recent popup so the item listener can close it; a new one replaces it on
     * every right-button tap.
     */
    private SharePopup mShareWindow;

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("shareUrl");
    }

    @Override
    public void initView() {
        super.initView();
        // Shown until the page reports its own title.
        tvTitle.setText(getIntent().getStringExtra("shareTitle"));
        llRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRightClicked() {
        final String shareUrl = getIntent().getStringExtra("shareUrl");
        final String shareTitle = getIntent().getStringExtra("shareTitle");
        final String shareContent = getIntent().getStringExtra("shareContent");
        View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; other ids leave it open.
                switch (v.getId()) {
                    case R.id.iv_wechat:
                        ShareUtils.shareToWechat(App2.getContext(), 0, shareUrl, shareTitle, shareContent);
                        break;
                    case R.id.iv_qq:
                        ShareUtils.shareToQQ(SchoolMagazineActivity.this, 0, shareUrl, "https://static.example/app_icon/96.jpg", shareTitle, shareContent);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        return;
                }
                // The field is read at click time, and by then it holds the popup created just
                // below in this same call.
                mShareWindow.dismiss();
            }
        };
        mShareWindow = new SharePopup(mContext, itemClick);
        mShareWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
    }
}
