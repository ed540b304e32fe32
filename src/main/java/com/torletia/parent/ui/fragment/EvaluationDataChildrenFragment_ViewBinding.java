/*
 * Connects EvaluationDataChildrenFragment's empty layout, list and refresh layout fields to views
 * found by id in the root view, and sets them back to null on unbind.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class EvaluationDataChildrenFragment_ViewBinding implements Unbinder {
    private EvaluationDataChildrenFragment target;

    @UiThread
    public EvaluationDataChildrenFragment_ViewBinding(EvaluationDataChildrenFragment target,
                                                      View source) {
        this.target = target;

        // Each lookup throws with the field name in the message when the id is missing from the
        // layout or the view has another type.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationDataChildrenFragment target = this.target;
        // Throws on a second unbind, because the first call set target to null; the fields are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.rvList = null;
        target.refreshLayout = null;
    }
}
