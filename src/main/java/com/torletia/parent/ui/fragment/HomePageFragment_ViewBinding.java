/*
 * Generated ButterKnife binding for HomePageFragment: the constructor looks up each required view
 * in the inflated layout, stores typed references in the fragment's fields, and attaches
 * debouncing click listeners that all forward to the single HomePageFragment.onViewClicked(View).
 * Each clickable view is also kept in a private field here, so unbind() can detach its listener
 * even when the fragment itself keeps no reference to that view. The instance shares state with
 * the fragment only through those fields. It must be built once per inflated view and unbound at
 * most once; a second unbind() throws.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.parent.R;

/**
 * Holds the fragment and the clickable views from construction until unbind(); after unbind() the
 * target is null and any further unbind() call fails.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Each of these View fields mirrors one clicked view, so its listener can be removed in unbind()
   * without going through the fragment, whose fields are cleared first.
   */
  private View llChooseView;

  private View rlBookRecommendView;

  private View rlReadTaskView;

  private View rlChineseHomeworkView;

  private View rlBookStoreView;

  private View ivMessageView;

  private View tvMoreView;

  private View llEvaluationReportView;

  /**
   * Lookups run in a fixed order against the given root view. If any id is missing from the
   * layout, or a view has an unexpected class, ButterKnife throws at this point, so the fragment
   * never sees a partly bound state.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only feeds ButterKnife's error message if the lookup fails; it does not
    // affect the binding itself.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'banner'", Banner.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and kept as a View for the listener.
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    llChooseView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar is bound as a field only and gets no click listener.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bookRecommend, "field 'rlBookRecommend' and method 'onViewClicked'");
    target.rlBookRecommend = Utils.castView(view, R.id.rl_bookRecommend, "field 'rlBookRecommend'", LinearLayout.class);
    rlBookRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_readTask, "field 'rlReadTask' and method 'onViewClicked'");
    target.rlReadTask = Utils.castView(view, R.id.rl_readTask, "field 'rlReadTask'", LinearLayout.class);
    rlReadTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chineseHomework, "field 'rlChineseHomework' and method 'onViewClicked'");
    target.rlChineseHomework = Utils.castView(view, R.id.rl_chineseHomework, "field 'rlChineseHomework'", LinearLayout.class);
    rlChineseHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_book_store, "field 'rl_book_store' and method 'onViewClicked'");
    target.rl_book_store = Utils.castView(view, R.id.rl_book_store, "field 'rl_book_store'", LinearLayout.class);
    rlBookStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_childName, "field 'tvChildName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // These two views have only a click handler and no fragment field, so the private View field
    // is the only reference through which unbind() can clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation_report, "method 'onViewClicked'");
    llEvaluationReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and this.target is nulled first, so a repeated call is
    // caught by the null check and throws instead of clearing twice.
    HomePageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every fragment field lets the views be collected after the fragment's view is
    // destroyed while the fragment instance lives on.
    target.banner = null;
    target.llChoose = null;
    target.rl_title = null;
    target.rlBookRecommend = null;
    target.rlReadTask = null;
    target.rlChineseHomework = null;
    target.rl_book_store = null;
    target.ivMessage = null;
    target.refreshLayout = null;
    target.tvChildName = null;
    target.rvList = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener objects.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    rlBookRecommendView.setOnClickListener(null);
    rlBookRecommendView = null;
    rlReadTaskView.setOnClickListener(null);
    rlReadTaskView = null;
    rlChineseHomeworkView.setOnClickListener(null);
    rlChineseHomeworkView = null;
    rlBookStoreView.setOnClickListener(null);
    rlBookStoreView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llEvaluationReportView.setOnClickListener(null);
    llEvaluationReportView = null;
  }
}
