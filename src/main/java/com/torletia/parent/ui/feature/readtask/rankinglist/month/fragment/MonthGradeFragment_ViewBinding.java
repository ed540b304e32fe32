/*
 * Fills MonthGradeFragment's rlEmpty, rvList and refreshLayout from the fragment's root view, and
 * nulls them on unbind. MonthGradeFragment.onCreateView reaches this through ButterKnife.bind.
 * After unbind the fragment's view fields are null again, and a repeated unbind throws.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class MonthGradeFragment_ViewBinding implements Unbinder {
    private MonthGradeFragment target;

    public MonthGradeFragment_ViewBinding(MonthGradeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong class,
        // so a layout change shows up when the view is created.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MonthGradeFragment target = this.target;
        // target is set to null before the fields are cleared, so this is the guard that stops a
        // second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.rvList = null;
        target.refreshLayout = null;
    }
}
