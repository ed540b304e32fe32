/*
 * Looks up the activity's views by id and stores them in its public fields. It also attaches click
 * listeners on five views that all call onViewClicked, and unbind undoes both. Each lookup is the
 * required kind, so a layout without one of these ids fails at bind time with a message naming the
 * field or method. The ids and fields here must match the @BindView and @OnClick annotations in
 * EvaluationReportActivity.
 */
package com.torletia.parent.ui.feature.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;

public class EvaluationReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then throws instead of nulling an activity's fields
   * twice.
   */
  private EvaluationReportActivity target;

  /**
   * This field and the four below hold the clicked views, so unbind can remove their listeners
   * later.
   */
  private View view7f0801b3;

  private View view7f080224;

  private View view7f0801e7;

  private View view7f0801e8;

  private View view7f080425;

  public EvaluationReportActivity_ViewBinding(EvaluationReportActivity target) {
    // Using the window's decor view as the root lets the lookup find any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationReportActivity_ViewBinding(final EvaluationReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // iv_right is both a bound field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f0801b3 = view;
    // Clicks go through DebouncingOnClickListener first. onViewClicked then applies its own
    // fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", ViewGroup.class);
    target.cl_empty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'cl_empty'", ViewGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_empty = Utils.findRequiredViewAsType(source, R.id.ll_no_empty, "field 'll_no_empty'", ViewGroup.class);
    target.scrollEmpty = Utils.findRequiredViewAsType(source, R.id.scroll_empty, "field 'scrollEmpty'", NestedScrollView.class);
    target.toolbarEmpty = Utils.findRequiredViewAsType(source, R.id.toolbar_empty, "field 'toolbarEmpty'", LinearLayoutCompat.class);
    target.tvTitleEmpty = Utils.findRequiredViewAsType(source, R.id.tv_title_empty, "field 'tvTitleEmpty'", TextView.class);
    // The back, submit, back-empty and right-empty views only need a listener, so they get no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_submit, "method 'onViewClicked'");
    view7f080425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_empty, "method 'onViewClicked'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_empty, "method 'onViewClicked'");
    view7f080224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationReportActivity target = this.target;
    // This guard fails fast if unbind is called after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the view tree after unbind.
    target.rvList = null;
    target.iv_right = null;
    target.tvTitle = null;
    target.ll_title = null;
    target.cl_empty = null;
    target.refreshLayout = null;
    target.ll_no_empty = null;
    target.scrollEmpty = null;
    target.toolbarEmpty = null;
    target.tvTitleEmpty = null;

    // Listeners are detached before their views are dropped, because each listener captures the
    // activity.
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f080425.setOnClickListener(null);
    view7f080425 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f080224.setOnClickListener(null);
    view7f080224 = null;
  }
}
