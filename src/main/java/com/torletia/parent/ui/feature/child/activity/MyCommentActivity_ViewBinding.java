/*
 * Binds MyCommentActivity's list, empty view, back row, title and refresh layout to views found
 * under a source view. The back row's clicks reach onViewClicked through a
 * DebouncingOnClickListener. unbind nulls all five fields and removes that listener, and it fails
 * with IllegalStateException if the bindings were already cleared.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View llBackView;

  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's layout to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mIRecyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    View view;
    // A single lookup serves both the llBack field and the click method, so both rely on the same
    // required view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept separately so unbind can remove the listener after target.llBack has been set to null.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind fail here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.rl_empty = null;
    target.llBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
