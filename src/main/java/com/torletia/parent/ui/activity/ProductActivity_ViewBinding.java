/*
 * Binds ProductActivity's pager, back row and indicator into its fields. Clicks on the back and
 * search rows are routed through DebouncingOnClickListener to onViewClicked. unbind clears the
 * fields, detaches both listeners and throws if called a second time.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View view7f0801e7;

  private View view7f080228;

  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    this.view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The search row has no field in the activity, so only its click listener is bound; the error
    // message names the method alone.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    this.view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // Throws on a second call, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llBack = null;
    target.magicIndicator = null;

    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
  }
}
