/*
 * Looks up the coupon list and the sort radio group in the fragment's root view and stores them on
 * the fragment. The constructor throws when either id is missing from the layout. unbind nulls
 * both fields. It keeps no listeners to detach, and calling it a second time throws
 * IllegalStateException.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;

public class MyCouponPackFragment_ViewBinding implements Unbinder {
  private MyCouponPackFragment target;

  public MyCouponPackFragment_ViewBinding(MyCouponPackFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rg_order_type = Utils.findRequiredViewAsType(source, R.id.rg_order_type, "field 'rg_order_type'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MyCouponPackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rg_order_type = null;
  }
}
