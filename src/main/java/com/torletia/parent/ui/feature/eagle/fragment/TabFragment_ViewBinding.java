/*
 * Assigns the four view fields of TabFragment by id from the inflated layout and nulls them on
 * unbind. A layout missing any of rv_month, rv_list, refreshLayout or rl_empty makes the required
 * lookup fail during construction.
 */
package com.torletia.parent.ui.feature.eagle.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class TabFragment_ViewBinding implements Unbinder {
    private TabFragment target;

    public TabFragment_ViewBinding(TabFragment target, View source) {
        this.target = target;

        // Each call checks both that the id exists and that the view has the declared type, so a
        // changed widget class in the layout fails here instead of in TabFragment.
        target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TabFragment target = this.target;
        // A binding can be released only once; a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so the guard above catches any later call.
        this.target = null;

        target.rvMonth = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.rlEmpty = null;
    }
}
