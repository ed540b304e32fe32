/*
 * Shows the privacy policy page, titled "隐私政策", at an address passed through AppConfig.server.
 */
package com.torletia.parent.ui.html5;

/**
 * 隐私政策页面: the privacy page of the register protocol's site, shown like the user agreement.
 */
public class UserPrivacyActivity extends AgentWebPageActivity {

    @Override
    protected String title() {
        return "隐私政策";
    }

    @Override
    protected String url() {
        return app.network.AppConfig.server("https://protocol.example/parent/protocol/1/privacyProtocol");
    }
}
