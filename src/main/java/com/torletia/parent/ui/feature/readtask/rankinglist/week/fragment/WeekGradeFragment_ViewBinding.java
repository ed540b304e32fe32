/*
 * Binds the fragment's list, empty view and refresh layout by id into its public fields, and sets
 * them back to null in unbind.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class WeekGradeFragment_ViewBinding implements Unbinder {
  private WeekGradeFragment target;

  public WeekGradeFragment_ViewBinding(WeekGradeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the view or the view is not of the given type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeekGradeFragment target = this.target;
    // After the first unbind the target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlEmpty = null;
    target.refreshLayout = null;
  }
}
