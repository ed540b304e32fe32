/*
 * Binds MonthAllSchoolFragment's list, empty view and refresh layout to views under the given
 * root, and clears them on unbind. It attaches no listeners. Each lookup throws if its id is
 * missing from the layout, and a second unbind throws because target is already null.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class MonthAllSchoolFragment_ViewBinding implements Unbinder {
    private MonthAllSchoolFragment target;

    public MonthAllSchoolFragment_ViewBinding(MonthAllSchoolFragment target, View source) {
        this.target = target;

        // The root is the view the fragment inflated in onCreateView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MonthAllSchoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rlEmpty = null;
        target.refreshLayout = null;
    }
}
