/*
 * Supplies WebActivity's address from the launching intent's "linkUrl" extra, which is null if the
 * intent does not carry it.
 */
package com.torletia.parent.ui.html5.eagle;

import com.torletia.parent.ui.html5.WebActivity;

/**
 * Opens the page behind a tapped Eagle banner. EagleActivity passes the banner's httpUrl as
 * "linkUrl".
 */
public class EagleBannerActivity extends WebActivity {

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("linkUrl");
    }
}
