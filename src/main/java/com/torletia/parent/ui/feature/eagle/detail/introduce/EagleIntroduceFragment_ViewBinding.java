/*
 * Assigns the three view fields of EagleIntroduceFragment by id from the inflated layout, and
 * nulls them again on unbind. Each lookup is required, so a layout missing rl_empty, webView or
 * scrollView fails at construction rather than later in initView.
 */
package com.torletia.parent.ui.feature.eagle.detail.introduce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class EagleIntroduceFragment_ViewBinding implements Unbinder {
    private EagleIntroduceFragment target;

    public EagleIntroduceFragment_ViewBinding(EagleIntroduceFragment target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        EagleIntroduceFragment target = this.target;
        // Unbinding is allowed once per binding; a second call hits this guard and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled is what makes a repeated unbind reach the
        // guard above.
        this.target = null;

        target.rlEmpty = null;
        target.webView = null;
        target.scrollView = null;
    }
}
