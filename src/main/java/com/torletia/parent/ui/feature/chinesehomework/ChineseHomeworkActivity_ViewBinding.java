/*
 * Wires the activity's annotated fields to views found in the layout and routes clicks on the back
 * container to onViewClicked. Each lookup is required, so a missing id or a view of the wrong type
 * fails at binding time rather than later. unbind clears every field and the click listener, and
 * it may run only once per binding.
 */
package com.torletia.parent.ui.feature.chinesehomework;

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

public class ChineseHomeworkActivity_ViewBinding implements Unbinder {
  private ChineseHomeworkActivity target;

  private View llBackClickView;

  public ChineseHomeworkActivity_ViewBinding(ChineseHomeworkActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseHomeworkActivity_ViewBinding(final ChineseHomeworkActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The raw view is kept so that unbind can detach its listener.
    llBackClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChineseHomeworkActivity target = this.target;
    // A second unbind throws, since target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlEmpty = null;
    target.llBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
