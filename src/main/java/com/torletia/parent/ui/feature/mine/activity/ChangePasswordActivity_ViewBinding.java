/*
 * Binds the views of ChangePasswordActivity's layout into the activity's fields and sends clicks
 * on five of them to its onViewClicked. The constructor looks up each id under a root view and
 * fails fast if a view is missing. It also keeps the five clickable views in private fields.
 * unbind later clears the activity's fields and those listeners, and it may run only once per
 * instance.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ChangePasswordActivity target;

  private View viewIv1;

  private View viewIv2;

  private View viewIv3;

  private View viewBtKeep;

  private View viewLlBack;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the required lookups below throw.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View view) {
    this.target = target;

    target.et_pwd1 = Utils.findRequiredViewAsType(view, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(view, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.et_pwd3 = Utils.findRequiredViewAsType(view, R.id.et_pwd3, "field 'et_pwd3'", EditText.class);
    // Each clickable view is found as a plain View, cast separately to the field's type, and also
    // kept in a private field so unbind can detach its listener. The description string is what
    // the error names if the id is absent or the type differs.
    View view1 = Utils.findRequiredView(view, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view1, R.id.iv1, "field 'iv1'", ImageView.class);
    viewIv1 = view1;
    // All five listeners forward to the single onViewClicked, which tells them apart by view id.
    // The debouncing base class drops a repeat click that arrives before it re-enables itself on
    // the next main-thread post.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view2, R.id.iv2, "field 'iv2'", ImageView.class);
    viewIv2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view3, R.id.iv3, "field 'iv3'", ImageView.class);
    viewIv3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.bt_keep, "field 'bt_keep' and method 'onViewClicked'");
    target.bt_keep = Utils.castView(view4, R.id.bt_keep, "field 'bt_keep'", Button.class);
    viewBtKeep = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view5, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // The first call clears target, so a second call throws here instead of working on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd1 = null;
    target.et_pwd2 = null;
    target.et_pwd3 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.bt_keep = null;
    target.llBack = null;
    target.tvTitle = null;

    // Listeners are removed, not just the fields nulled, because each anonymous listener holds a
    // reference to the activity.
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewIv3.setOnClickListener(null);
    viewIv3 = null;
    viewBtKeep.setOnClickListener(null);
    viewBtKeep = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
