/*
 * Wires MyChildListActivity's fields to its layout and sends clicks on the back area and the
 * add-student button to one onViewClicked, which tells them apart by id. The constructor fails
 * fast on any missing or mistyped view. unbind clears the six fields and the two listeners, and it
 * throws if called a second time.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class MyChildListActivity_ViewBinding implements Unbinder {
  private MyChildListActivity target;

  private View viewLlBack;

  private View viewBtAddStudent;

  /**
   * Searches from the decor view, so the activity's layout must already be set or the required
   * lookups throw.
   */
  public MyChildListActivity_ViewBinding(MyChildListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyChildListActivity_ViewBinding(final MyChildListActivity target, View view) {
    this.target = target;

    // Clickable views are found as plain Views, cast to the field type, and kept privately so
    // unbind can detach their listeners after the activity fields are nulled.
    View view1 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view1, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The view under this id must be a SmartRefreshLayout, or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.bt_add_student, "field 'btAddStudent' and method 'onViewClicked'");
    target.btAddStudent = Utils.castView(view2, R.id.bt_add_student, "field 'btAddStudent'", Button.class);
    viewBtAddStudent = view2;
    // Debounced: a second click arriving before the listener re-enables itself on the next
    // main-thread post is dropped. This helps keep a quick double tap from opening the bind screen
    // twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyChildListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
    target.tvTitle = null;
    target.btAddStudent = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    // Each listener holds the activity, so it is detached before the private reference is dropped.
    viewBtAddStudent.setOnClickListener(null);
    viewBtAddStudent = null;
  }
}
