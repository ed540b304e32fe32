/*
 * Connects FeedBackActivity's fields to the views with matching ids under a root view and sends
 * back-area clicks to onViewClicked. unbind reverses this, once. Only ll_back gets a listener
 * here; the submit button's listener is set in the activity's initView.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewLlBack;

  /**
   * Decor view as root means the layout must already be set, otherwise the required lookups throw.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View view) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(view, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.bt_submit = Utils.findRequiredViewAsType(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The back view is kept in viewLlBack as well as the activity field, so unbind can still
    // remove its listener after that field is cleared.
    View view1 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view1, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.et_contact = null;
    target.bt_submit = null;
    target.tv_num = null;
    target.llBack = null;
    target.tvTitle = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
