/*
 * Generated ButterKnife binding for HomeSchoolFragment: the constructor finds the magazine and
 * education-info rows, stores them in the fragment, and routes their clicks through debouncing
 * listeners to onViewClicked(View), then binds the back button and title views without listeners.
 * unbind() clears the fragment fields and detaches both listeners, and throws if it is called a
 * second time.
 */
package com.torletia.parent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class HomeSchoolFragment_ViewBinding implements Unbinder {
  private HomeSchoolFragment target;

  private View rlSchoolMagazineView;

  private View llEducationInfoView;

  /**
   * A missing id or wrong view class in the layout makes ButterKnife throw here, during
   * construction.
   */
  public HomeSchoolFragment_ViewBinding(final HomeSchoolFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_schoolMagazine, "field 'rlSchoolMagazine' and method 'onViewClicked'");
    target.rlSchoolMagazine = Utils.castView(view, R.id.rl_schoolMagazine, "field 'rlSchoolMagazine'", RelativeLayout.class);
    // Kept so unbind() can detach the listener after the fragment's own field has been nulled.
    rlSchoolMagazineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educationInfo, "field 'llEducationInfo' and method 'onViewClicked'");
    target.llEducationInfo = Utils.castView(view, R.id.ll_educationInfo, "field 'llEducationInfo'", LinearLayout.class);
    llEducationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back button and title are bound as plain fields; HomeSchoolFragment.initView hides one and
    // sets text on the other.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSchoolFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before the rest of the clearing makes a repeated unbind() fail on the
    // null check above.
    this.target = null;

    target.rlSchoolMagazine = null;
    target.llEducationInfo = null;
    target.llBack = null;
    target.tvTitle = null;

    rlSchoolMagazineView.setOnClickListener(null);
    rlSchoolMagazineView = null;
    llEducationInfoView.setOnClickListener(null);
    llEducationInfoView = null;
  }
}
