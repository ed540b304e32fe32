/*
 * Wires BindChildActivity's views by id. The constructor looks up each required view, either from
 * the window's decor view or from a given root, and assigns it to the activity's fields. It also
 * attaches a click listener to ll_back that forwards to onViewClicked. unbind clears those fields
 * and the listener, and a second call throws because target is already null.
 */
package com.torletia.parent.ui.feature.bindchild;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class BindChildActivity_ViewBinding implements Unbinder {
  private BindChildActivity target;

  private View llBackView;

  public BindChildActivity_ViewBinding(BindChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindChildActivity_ViewBinding(final BindChildActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // names the field in its message.
    target.bt_bind = Utils.findRequiredViewAsType(source, R.id.bt_bind, "field 'bt_bind'", Button.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The ll_back view is kept so that unbind can remove its click listener.
    llBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, on top of the
    // ClickUtils check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BindChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so calling unbind a second time hits the check above and throws
    // instead of clearing again.
    this.target = null;

    target.bt_bind = null;
    target.et_username = null;
    target.et_password = null;
    target.et_phone = null;
    target.llBack = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
