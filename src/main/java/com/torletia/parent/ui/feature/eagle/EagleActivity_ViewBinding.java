package com.torletia.parent.ui.feature.eagle;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.parent.R;

/**
 * Binds EagleActivity's views and routes the ll_back click to onViewClicked.
 */
public class EagleActivity_ViewBinding implements Unbinder {
  private EagleActivity target;

  private View llBackClickView;

  public EagleActivity_ViewBinding(EagleActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EagleActivity_ViewBinding(final EagleActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = c_2.c(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mRollPagerView = c_2.c(source, R.id.iv_banner, "field 'mRollPagerView'", RollPagerView.class);
    target.viewpager = c_2.c(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = c_2.b(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = c_2.a(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EagleActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRollPagerView = null;
    target.viewpager = null;
    target.llBack = null;

    // Detaches the click listener so the view no longer calls back into the released activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
