/*
 * Binds MyHoneyActivity's title, refresh layout, list, balance and right-hand button fields to
 * views found under a source view. The right-hand button and the back row both send their clicks
 * to onViewClicked through debouncing listeners. The back row gets only a listener and no field.
 * unbind clears the five fields and both listeners once; a second call throws.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class MyHoneyActivity_ViewBinding implements Unbinder {
  private MyHoneyActivity target;

  /**
   * Holds the right-hand button only so unbind can remove its listener.
   */
  private View tvRightView;

  /**
   * The only reference to the back row, because the activity has no field for it.
   */
  private View llBackView;

  public MyHoneyActivity_ViewBinding(MyHoneyActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyHoneyActivity_ViewBinding(final MyHoneyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvHoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_honey_num, "field 'tvHoneyNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click method needs this view, so it is looked up but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.tvHoneyNum = null;
    target.tvRight = null;

    // Both listeners are removed through the views kept here, because target.tvRight is already
    // null and the back row never had a field.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
