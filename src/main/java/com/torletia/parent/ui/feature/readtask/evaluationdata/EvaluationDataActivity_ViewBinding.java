/*
 * Binds the four views EvaluationDataActivity uses and sends clicks on the back row to its
 * onViewClicked. unbind clears the fields and detaches that listener, and it may run only once.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EvaluationDataActivity_ViewBinding implements Unbinder {
  private EvaluationDataActivity target;

  private View llBackView;

  public EvaluationDataActivity_ViewBinding(EvaluationDataActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDataActivity_ViewBinding(final EvaluationDataActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can still remove the listener after it nulls the activity's llBack field.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    EvaluationDataActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llBack = null;
    target.tvTitle = null;
    target.magicIndicator = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
