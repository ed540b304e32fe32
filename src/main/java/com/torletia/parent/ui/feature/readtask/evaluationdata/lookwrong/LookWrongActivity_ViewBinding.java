/*
 * Binds LookWrongActivity's annotated fields to views in the layout and routes clicks on
 * bt_latest, bt_next, bt_back and ll_back to onViewClicked. The one-argument constructor searches
 * the window's decor view; the two-argument one takes any root view. The required-view lookups
 * fail when an id is missing under that root, so the layout must hold all eight ids. unbind
 * reverses the work once: it nulls the activity's fields, removes the click listeners and drops
 * its own references, and a second call throws.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.parent.R;

public class LookWrongActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already undone.
   */
  private LookWrongActivity target;

  /**
   * These four references exist only so unbind can remove the listeners installed here.
   */
  private View latestClickView;
  private View nextClickView;
  private View backClickView;
  private View llBackClickView;

  public LookWrongActivity_ViewBinding(LookWrongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookWrongActivity_ViewBinding(final LookWrongActivity target, View source) {
    this.target = target;

    target.roll_checkwrong = Utils.findRequiredViewAsType(source, R.id.roll_checkwrong, "field 'roll_checkwrong'", RollPagerView.class);
    View view;
    // The description string names the field and method in the error raised when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.bt_latest, "field 'bt_latest' and method 'onViewClicked'");
    target.bt_latest = Utils.castView(view, R.id.bt_latest, "field 'bt_latest'", Button.class);
    latestClickView = view;
    // All four buttons share onViewClicked, which switches on the view id. DebouncingOnClickListener
    // filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onViewClicked'");
    target.bt_back = Utils.castView(view, R.id.bt_back, "field 'bt_back'", Button.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast to their field types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tv_index'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LookWrongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call hit the check above.
    this.target = null;

    target.roll_checkwrong = null;
    target.bt_latest = null;
    target.bt_next = null;
    target.bt_back = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tv_index = null;
    target.pbProgress = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    latestClickView.setOnClickListener(null);
    latestClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
