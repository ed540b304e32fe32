/*
 * Connects ForPayFragment's list and refresh-layout fields to the views with ids rv_list and
 * refreshLayout under the given root view, and unbind sets both fields back to null.
 */
package com.torletia.parent.ui.feature.myorder.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class ForPayFragment_ViewBinding implements Unbinder {
    private ForPayFragment target;

    public ForPayFragment_ViewBinding(ForPayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view is missing or has another type; the quoted text
        // names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForPayFragment target = this.target;
        // target is set to null on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
    }
}
