/*
 * Shows the register protocol in the shared web page screen, with a fixed title and the protocol
 * address passed through AppConfig.server.
 */
package com.torletia.parent.ui.feature.mine.activity;

import com.torletia.parent.ui.html5.AgentWebPageActivity;

/**
 * 用户协议页面: the register protocol, the same page as the one in AgreeDialogFragment.
 */
public class UserAgreementActivity extends AgentWebPageActivity {

    @Override
    protected String title() {
        return "用户协议";
    }

    @Override
    protected String url() {
        return app.network.AppConfig.server("https://protocol.example/parent/protocol/1/registerProtocol");
    }
}
