/*
 * Links ChargeRuleActivity's container, back row and title fields to views found under a source
 * view, and sends back-row clicks to onViewClicked through a debouncing listener. unbind reverses
 * the links and may run only once; a second call throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class ChargeRuleActivity_ViewBinding implements Unbinder {
  private ChargeRuleActivity target;

  private View llBackView;

  public ChargeRuleActivity_ViewBinding(ChargeRuleActivity target) {
    // Searches from the window's decor view, which holds the activity's content only after its
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeRuleActivity_ViewBinding(final ChargeRuleActivity target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // This reference outlives the nulling of target.llBack in unbind and is the only way left to
    // detach the click listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.llBack = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
