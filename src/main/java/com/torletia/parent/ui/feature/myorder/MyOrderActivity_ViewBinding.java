/*
 * Connects MyOrderActivity's public view fields to views found by id in a source view. It also
 * routes back-button clicks to onViewClicked. Each lookup is "required", so the layout must
 * contain every id listed. unbind reverses the work, and it may run only once per binding.
 */
package com.torletia.parent.ui.feature.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View llBackView;

  public MyOrderActivity_ViewBinding(MyOrderActivity _target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(_target, _target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which also has its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // ll_right is kept as a plain View, so no cast is applied.
    target.ll_right = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.iv_right = null;
    target.ll_right = null;
    target.magicIndicator = null;

    // The stored back view is needed here because the field on target was already nulled above.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
