/*
 * Binds WelcomeActivity's banner and bt_enter fields to the views with ids R.id.banner and
 * R.id.bt_enter found under a source view, which by default is the window's decor view. unbind
 * nulls both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.torletia.parent.ui.feature.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.torletia.parent.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bt_enter = Utils.findRequiredViewAsType(source, R.id.bt_enter, "field 'bt_enter'", Button.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bt_enter = null;
  }
}
