/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails if an id is missing or its view has the wrong type.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class EvaluationDataTeacherFragment_ViewBinding implements Unbinder {
  private EvaluationDataTeacherFragment target;

  public EvaluationDataTeacherFragment_ViewBinding(EvaluationDataTeacherFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationDataTeacherFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlEmpty = null;
    target.refreshLayout = null;
  }
}
