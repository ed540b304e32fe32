/*
 * Connects AidouRuleActivity to its views: it finds the required container, back row and title
 * views in a source tree and stores them on the activity's fields. The back row's clicks go to the
 * activity's onViewClicked through a DebouncingOnClickListener. unbind undoes this once, nulling
 * the fields and removing the listener; any later call throws.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class AidouRuleActivity_ViewBinding implements Unbinder {
  private AidouRuleActivity target;

  private View llBackView;

  public AidouRuleActivity_ViewBinding(AidouRuleActivity target) {
    // With no source given, the window's decor view is the search root, so the activity's layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AidouRuleActivity_ViewBinding(final AidouRuleActivity target, View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // This reference is kept apart from target.llBack so unbind can still reach the view to remove
    // its listener after it has nulled the activity field.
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
    AidouRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.llBack = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
