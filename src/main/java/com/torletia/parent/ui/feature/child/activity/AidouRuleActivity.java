/*
 * Shows a server web page through AgentWebPageActivity, with the title from title() and the
 * address from url(), and lets subclasses change only the page name.
 */
package com.torletia.parent.ui.feature.child.activity;

import com.torletia.parent.app.App;
import com.torletia.parent.ui.html5.AgentWebPageActivity;

/**
 * 阿豆规则页面: the honey rules page from the app server.
 */
public class AidouRuleActivity extends AgentWebPageActivity {

    @Override
    protected String title() {
        return "阿豆规则";
    }

    /** The address follows the other rule pages: base URL + area + "/" + client type + "/" + page. */
    @Override
    protected String url() {
        // ChargeRuleActivity overrides page(), so for it the same address ends in "/chargeRule"
        // instead of "/aidouRule".
        return App.getBaseUrl() + "aidou/" + App.getClientType() + "/" + page();
    }

    /** The rule page's name in its address. */
    protected String page() {
        return "aidouRule";
    }
}
