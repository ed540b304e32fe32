/*
 * Binds EagleActivity's views by id from a root view, and routes clicks on ll_back through a
 * debouncing listener to onViewClicked. unbind clears those fields and the listener, and works
 * only once per binding.
 */
package com.torletia.parent.ui.feature.eagle;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.parent.R;

public class EagleActivity_ViewBinding implements Unbinder {
  private EagleActivity target;

  private View llBackClickView;

  public EagleActivity_ViewBinding(EagleActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EagleActivity_ViewBinding(final EagleActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mRollPagerView'", RollPagerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Throws if ll_back is not found; the text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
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
    EagleActivity target = this.target;
    // target is set to null below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRollPagerView = null;
    target.viewpager = null;
    target.llBack = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
