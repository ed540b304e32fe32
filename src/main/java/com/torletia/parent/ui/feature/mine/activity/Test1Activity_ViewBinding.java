/*
 * Binds Test1Activity's tv_count view to mTvCount, using the window's decor view when no source is
 * given and failing when the id is missing or has another type. unbind clears the field once and
 * throws on any later call.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.parent.R;
import com.torletia.parent.widget.CircleTextProgressbar;

public class Test1Activity_ViewBinding implements Unbinder {
  private Test1Activity target;

  public Test1Activity_ViewBinding(Test1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test1Activity_ViewBinding(Test1Activity target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CircleTextProgressbar.class);
  }

  @Override
  public void unbind() {
    Test1Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvCount = null;
  }
}
