/*
 * Wires the coupon pack screen's views into a MyCouponPackActivity and routes taps on four views
 * to its single onViewClicked handler. The constructor looks up each id under the source view and
 * fails if any is absent. It assigns the typed fields on the target and keeps each clicked view so
 * that unbind can detach its listener. unbind may run only once: it clears the target's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.parent.R;

/**
 * 我的优惠券模块
 */

public class MyCouponPackActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that has already been cleared.
   */
  private MyCouponPackActivity target;

  /**
   * Kept so that unbind can remove the listener set in the constructor; the other ClickView fields
   * serve the same purpose for their views.
   */
  private View llBackClickView;

  private View ivRightClickView;

  private View tvRightClickView;

  private View tvInvalidCouponClickView;

  public MyCouponPackActivity_ViewBinding(MyCouponPackActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public MyCouponPackActivity_ViewBinding(final MyCouponPackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick, so onViewClicked gets one
    // call per burst. All four views share that handler, which tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'img_toolbar_right' and method 'onViewClicked'");
    target.img_toolbar_right = Utils.castView(view, R.id.iv_right, "field 'img_toolbar_right'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sliding_tab_layout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // tv_right and tv_invalid_coupon get click handling only; the target holds no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid_coupon, "method 'onViewClicked'");
    tvInvalidCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponPackActivity target = this.target;
    // Guards against a second unbind. The target is copied into a local first, so its fields can
    // still be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.img_toolbar_right = null;
    target.tvTitle = null;
    target.banner = null;
    target.refreshLayout = null;
    target.sliding_tab_layout = null;
    target.viewpager = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous handlers.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvInvalidCouponClickView.setOnClickListener(null);
    tvInvalidCouponClickView = null;
  }
}
