/*
 * Fills the fragment's three view fields from the inflated view by id. Each lookup is checked for
 * both presence and type, and the quoted field name is used in the error when a check fails.
 * unbind clears nothing, so the fields keep their views.
 */
package com.torletia.parent.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class AgreeDialogFragment_ViewBinding implements Unbinder {
    public AgreeDialogFragment_ViewBinding(AgreeDialogFragment agreeDialogFragment, View view) {
        agreeDialogFragment.ll_container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        agreeDialogFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        agreeDialogFragment.rlLayout = Utils.findRequiredViewAsType(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    public void unbind() {
    }
}
