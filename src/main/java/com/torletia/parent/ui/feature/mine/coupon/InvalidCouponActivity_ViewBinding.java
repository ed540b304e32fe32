/*
 * Connects InvalidCouponActivity's view fields and its back click to views found under a root
 * view, and releases them again. The constructor looks up each required view by id, assigns it to
 * the activity and attaches a debouncing click listener to ll_back. unbind nulls those fields and
 * detaches the listener. It may run only once.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.parent.R;

public class InvalidCouponActivity_ViewBinding implements Unbinder {
  private InvalidCouponActivity target;

  private View llBackView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public InvalidCouponActivity_ViewBinding(InvalidCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvalidCouponActivity_ViewBinding(final InvalidCouponActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if ll_back is not under source; the same view serves both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Held so that unbind can remove the click listener after the activity's field has been
    // cleared.
    llBackView = view;
    // Forwards clicks to onViewClicked through a listener that filters rapid repeats, on top of
    // the activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sliding_tab_layout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvalidCouponActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.sliding_tab_layout = null;
    target.viewpager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
