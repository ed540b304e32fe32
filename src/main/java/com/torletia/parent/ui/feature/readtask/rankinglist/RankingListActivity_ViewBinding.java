/*
 * Wires RankingListActivity's views and clicks in the ButterKnife style. The constructor looks up
 * each required view under the given root and assigns the activity's annotated fields. It installs
 * a listener on each of the nine clickable views that forwards to onViewClicked. This object keeps
 * its own references to those nine views so unbind can detach the listeners. unbind works once: it
 * clears the activity's fields and the listeners, and a second call throws.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private RankingListActivity target;

  /**
   * Kept only for unbind. The eight ranking image views exist solely here, because the activity
   * declares no fields for them.
   */
  private View viewLlBack;

  private View viewWeekFraction;

  private View viewWeekNote;

  private View viewWeekRead;

  private View viewWeekIdol;

  private View viewMonthFraction;

  private View viewMonthNote;

  private View viewMonthRead;

  private View viewMonthIdol;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the window's decor view as the lookup root. The activity's layout must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    View view;
    // ll_back is both a field and a click target. It is looked up once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks across all bound views, before the
    // activity's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The local view variable is reused for each lookup. Only the private fields keep the
    // references unbind needs.
    view = Utils.findRequiredView(source, R.id.iv_week_fraction, "method 'onViewClicked'");
    viewWeekFraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_note, "method 'onViewClicked'");
    viewWeekNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_read, "method 'onViewClicked'");
    viewWeekRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_idol, "method 'onViewClicked'");
    viewWeekIdol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_fraction, "method 'onViewClicked'");
    viewMonthFraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_note, "method 'onViewClicked'");
    viewMonthNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_read, "method 'onViewClicked'");
    viewMonthRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_idol, "method 'onViewClicked'");
    viewMonthIdol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Refuses a second unbind instead of dereferencing cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener resets, so the object already counts as unbound while
    // they run.
    this.target = null;

    target.ivHeader = null;
    target.llBack = null;
    target.tvTitle = null;
    target.topView = null;

    // Removing each listener drops the views' references to the anonymous listeners, and through
    // them to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewWeekFraction.setOnClickListener(null);
    viewWeekFraction = null;
    viewWeekNote.setOnClickListener(null);
    viewWeekNote = null;
    viewWeekRead.setOnClickListener(null);
    viewWeekRead = null;
    viewWeekIdol.setOnClickListener(null);
    viewWeekIdol = null;
    viewMonthFraction.setOnClickListener(null);
    viewMonthFraction = null;
    viewMonthNote.setOnClickListener(null);
    viewMonthNote = null;
    viewMonthRead.setOnClickListener(null);
    viewMonthRead = null;
    viewMonthIdol.setOnClickListener(null);
    viewMonthIdol = null;
  }
}
