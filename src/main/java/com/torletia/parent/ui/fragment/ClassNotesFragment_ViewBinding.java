/*
 * Binds ClassNotesFragment's list and refresh layout from its inflated view; unbind clears both
 * and may run only once per instance.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class ClassNotesFragment_ViewBinding implements Unbinder {
  private ClassNotesFragment target;

  public ClassNotesFragment_ViewBinding(ClassNotesFragment target, View source) {
    this.target = target;

    // Either lookup throws if the layout lacks the id or holds another view type there.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassNotesFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
  }
}
