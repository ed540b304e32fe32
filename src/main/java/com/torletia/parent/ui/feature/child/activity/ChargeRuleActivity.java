/*
 * Reuses AidouRuleActivity's address building, swapping only the title and the page name.
 */
package com.torletia.parent.ui.feature.child.activity;

/**
 * 充值规则页面: the honey top-up rules page, shown like AidouRuleActivity's with its own title and
 * address.
 */
public class ChargeRuleActivity extends AidouRuleActivity {

    @Override
    protected String title() {
        return "充值规则";
    }

    @Override
    protected String page() {
        return "chargeRule";
    }
}
