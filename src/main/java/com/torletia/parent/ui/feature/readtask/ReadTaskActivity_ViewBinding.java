/*
 * Binds the views of the ReadTaskActivity layout into the activity's fields and sends clicks on
 * five of them (back, read progress, evaluation data, ranking list, send) to the activity's single
 * onViewClicked handler. The constructor looks up each view by id under the given root and casts
 * it to the field's type. A missing or wrongly typed view throws at bind time, and the quoted
 * field name appears in the message. The five clickable views are also kept here so unbind can
 * detach their listeners. unbind may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.torletia.parent.ui.feature.readtask;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the check that makes a second unbind throw.
   */
  private ReadTaskActivity target;

  /**
   * The clickable views are kept apart from the activity's fields because unbind clears those
   * fields before it detaches the listeners through these references.
   */
  private View llBackView;

  private View llReadProgressView;

  private View llEvaluationDataView;

  private View llRankingListView;

  private View tvSendView;

  public ReadTaskActivity_ViewBinding(ReadTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReadTaskActivity_ViewBinding(final ReadTaskActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_readProgress, "field 'llReadProgress' and method 'onViewClicked'");
    target.llReadProgress = Utils.castView(view, R.id.ll_readProgress, "field 'llReadProgress'", LinearLayout.class);
    llReadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluationData, "field 'llEvaluationData' and method 'onViewClicked'");
    target.llEvaluationData = Utils.castView(view, R.id.ll_evaluationData, "field 'llEvaluationData'", LinearLayout.class);
    llEvaluationDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rankingList, "field 'llRankingList' and method 'onViewClicked'");
    target.llRankingList = Utils.castView(view, R.id.ll_rankingList, "field 'llRankingList'", LinearLayout.class);
    llRankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llOutLayout = Utils.findRequiredViewAsType(source, R.id.ll_out_layout, "field 'llOutLayout'", LinearLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlFootBar = Utils.findRequiredViewAsType(source, R.id.rl_foot_bar, "field 'rlFootBar'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is nulled.
    ReadTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llReadProgress = null;
    target.llEvaluationData = null;
    target.llRankingList = null;
    target.viewPager = null;
    target.llOutLayout = null;
    target.etMessage = null;
    target.tvSend = null;
    target.rlFootBar = null;
    target.llLayout = null;
    target.magicIndicator = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through the captured final target parameter.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llReadProgressView.setOnClickListener(null);
    llReadProgressView = null;
    llEvaluationDataView.setOnClickListener(null);
    llEvaluationDataView = null;
    llRankingListView.setOnClickListener(null);
    llRankingListView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
