/*
 * Binds the views and click handlers of the capability report screen into fields of
 * CapabilityReportActivity, and later releases them. The constructor looks up each view by id in a
 * source view, casts it to the field's type and assigns it to the activity. Six views also get a
 * click listener, and every one of them forwards to the activity's single onViewClicked. Those six
 * views are also kept here so that unbind can detach their listeners. unbind works only once and
 * must come after construction; it nulls every bound field and listener.
 */
package com.torletia.parent.ui.feature.report.capability;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.torletia.parent.R;

public class CapabilityReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private CapabilityReportActivity target;

  /**
   * The six click-target fields exist only so that unbind can remove the listeners they were
   * given.
   */
  private View llBackClickView;

  private View llRightClickView;

  private View tvCheckWrongQuestionClickView;

  private View tvReadAbilityPromoteServeClickView;

  private View btnAbilityAnalysisAClickView;

  private View btnAbilityAnalysisBClickView;

  public CapabilityReportActivity_ViewBinding(CapabilityReportActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window. setContentView must therefore have run first, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CapabilityReportActivity_ViewBinding(CapabilityReportActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source hierarchy or the view is not
    // of the requested class. A layout change that drops or retypes one of these views fails here,
    // at bind time, rather than later.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_evaluation_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_name, "field 'tv_evaluation_name'", TextView.class);
    target.tv_evaluation_user_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_user_name, "field 'tv_evaluation_user_name'", TextView.class);
    target.tv_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tv_evaluation_time'", TextView.class);
    target.tv_during_event = Utils.findRequiredViewAsType(source, R.id.tv_during_event, "field 'tv_during_event'", TextView.class);
    target.tv_basic_analyze = Utils.findRequiredViewAsType(source, R.id.tv_basic_analyze, "field 'tv_basic_analyze'", TextView.class);
    target.tv_basic_recommend = Utils.findRequiredViewAsType(source, R.id.tv_basic_recommend, "field 'tv_basic_recommend'", TextView.class);
    target.tv_basic_correct_rate_analyze = Utils.findRequiredViewAsType(source, R.id.tv_basic_correct_rate_analyze, "field 'tv_basic_correct_rate_analyze'", TextView.class);
    target.tv_basic_correct_rate_recommend = Utils.findRequiredViewAsType(source, R.id.tv_basic_correct_rate_recommend, "field 'tv_basic_correct_rate_recommend'", TextView.class);
    target.tv_ability_analysis_analyze = Utils.findRequiredViewAsType(source, R.id.tv_ability_analysis_analyze, "field 'tv_ability_analysis_analyze'", TextView.class);
    // The toolbar field is bound from the ll_title id, so the field name and the layout id differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'toolbar'", LinearLayoutCompat.class);
    View view;
    // ll_back is both stored as a field and given a click listener, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayoutCompat.class);
    llBackClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all debounced views and
    // re-enables it on the main looper. Two taps within the same frame therefore produce only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click lands in the same method, so onViewClicked has to tell the views apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.rv_five_ability_btn = Utils.findRequiredViewAsType(source, R.id.rv_five_ability_btn, "field 'rv_five_ability_btn'", RecyclerView.class);
    target.rv_five_ability_tab = Utils.findRequiredViewAsType(source, R.id.rv_five_ability_tab, "field 'rv_five_ability_tab'", RecyclerView.class);
    target.chart_basic_report = Utils.findRequiredViewAsType(source, R.id.chart_basic_report, "field 'chart_basic_report'", BarChart.class);
    target.chart_basic_correct_rate = Utils.findRequiredViewAsType(source, R.id.chart_basic_correct_rate, "field 'chart_basic_correct_rate'", BarChart.class);
    target.chart_basic_five_ability_analysis = Utils.findRequiredViewAsType(source, R.id.chart_basic_five_ability_analysis, "field 'chart_basic_five_ability_analysis'", BarChart.class);
    target.chart_radar = Utils.findRequiredViewAsType(source, R.id.chart_radar, "field 'chart_radar'", RadarChart.class);
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.tv_user_analyze = Utils.findRequiredViewAsType(source, R.id.tv_user_analyze, "field 'tv_user_analyze'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_analysis_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analysis_analyze, "field 'tv_analysis_analyze'", TextView.class);
    target.tv_analysis_recommend = Utils.findRequiredViewAsType(source, R.id.tv_analysis_recommend, "field 'tv_analysis_recommend'", TextView.class);
    // ll_right gets only a click listener; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining click targets repeat the same pattern: find the required view, remember it for
    // unbind, and forward the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_check_wrong_question, "method 'onViewClicked'");
    tvCheckWrongQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_ability_promote_serve, "method 'onViewClicked'");
    tvReadAbilityPromoteServeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ability_analysis_a, "method 'onViewClicked'");
    btnAbilityAnalysisAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ability_analysis_b, "method 'onViewClicked'");
    btnAbilityAnalysisBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local and nulls it before clearing anything. A second call then throws
    // instead of touching views that were already cleared.
    CapabilityReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from keeping references to the view hierarchy
    // after unbind.
    target.iv_right = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.tv_evaluation_name = null;
    target.tv_evaluation_user_name = null;
    target.tv_evaluation_time = null;
    target.tv_during_event = null;
    target.tv_basic_analyze = null;
    target.tv_basic_recommend = null;
    target.tv_basic_correct_rate_analyze = null;
    target.tv_basic_correct_rate_recommend = null;
    target.tv_ability_analysis_analyze = null;
    target.toolbar = null;
    target.ll_back = null;
    target.iv_back = null;
    target.scrollView = null;
    target.rv_five_ability_btn = null;
    target.rv_five_ability_tab = null;
    target.chart_basic_report = null;
    target.chart_basic_correct_rate = null;
    target.chart_basic_five_ability_analysis = null;
    target.chart_radar = null;
    target.img_avatar = null;
    target.tv_user_analyze = null;
    target.tv_user_name = null;
    target.tv_analysis_analyze = null;
    target.tv_analysis_recommend = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // stored reference is dropped.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    tvCheckWrongQuestionClickView.setOnClickListener(null);
    tvCheckWrongQuestionClickView = null;
    tvReadAbilityPromoteServeClickView.setOnClickListener(null);
    tvReadAbilityPromoteServeClickView = null;
    btnAbilityAnalysisAClickView.setOnClickListener(null);
    btnAbilityAnalysisAClickView = null;
    btnAbilityAnalysisBClickView.setOnClickListener(null);
    btnAbilityAnalysisBClickView = null;
  }
}
