/*
 * Binds the fragment's code field, submit button and list from the inflated layout. It routes
 * submit clicks to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the listener; a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.mine.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class RedeemCouponsFragment_ViewBinding implements Unbinder {
  private RedeemCouponsFragment target;

  private View view7f08009f;

  public RedeemCouponsFragment_ViewBinding(final RedeemCouponsFragment target, View source) {
    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    // Keeps the button so unbind can detach its click listener after the fragment fields are
    // cleared.
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedeemCouponsFragment target = this.target;
    // target doubles as the bound flag, which is why it is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.bt_submit = null;
    target.rvList = null;

    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
  }
}
