/*
 * Binds the redeem screen's title and back control to a RedeemCouponsActivity. The title field is
 * set from the layout, and back taps go through a debouncing listener to onViewClicked. unbind
 * clears the title and the listener once; a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class RedeemCouponsActivity_ViewBinding implements Unbinder {
  private RedeemCouponsActivity target;

  private View llBackClickView;

  public RedeemCouponsActivity_ViewBinding(RedeemCouponsActivity activity) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  public RedeemCouponsActivity_ViewBinding(final RedeemCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept only so that unbind can remove its listener; the activity holds no field for this view.
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedeemCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
