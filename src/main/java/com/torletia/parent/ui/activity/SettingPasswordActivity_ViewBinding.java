/*
 * Binds a SettingPasswordActivity to its layout. It finds the two password fields, the submit
 * button, the back row and the title in a root view and stores them in the activity's fields. Only
 * the back row gets a debounced click listener, which calls onViewClicked. The one-argument
 * constructor uses the window's decor view, so the content view must already be set.
 */
package com.torletia.parent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View viewBack;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The submit button is bound only as a field; its click listener is set by the activity's own
   * initView.
   */
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can still reach the view after the activity's field is cleared.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_confirm = null;
    target.bt_submit = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removes the listener that captures the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
