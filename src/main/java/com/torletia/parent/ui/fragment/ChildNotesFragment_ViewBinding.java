/*
 * Binds ChildNotesFragment's list, comment box, input bar, send button and refresh layout from its
 * inflated view, and clears them again in unbind.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

/**
 * 个人笔记
 */

public class ChildNotesFragment_ViewBinding implements Unbinder {
  private ChildNotesFragment target;

  public ChildNotesFragment_ViewBinding(ChildNotesFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing or holds another view
    // type, so the layout must contain all five views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.rl_foot_bar = Utils.findRequiredViewAsType(source, R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChildNotesFragment target = this.target;
    // Because target is cleared right after the check, a second unbind call throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops holding views from a destroyed layout.
    target.rvList = null;
    target.et_message = null;
    target.rl_foot_bar = null;
    target.tv_send = null;
    target.refreshLayout = null;
  }
}
