/*
 * Binds HistoryAnalyzeActivity's annotated view fields to views looked up in a source view and
 * sends clicks on ll_back and ll_right to onViewClicked; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the source. Every lookup is required, so a layout
 * missing any of these ids fails while the binding is built. The two clickable views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.torletia.parent.ui.feature.report.history;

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
import com.github.mikephil.charting.charts.LineChart;
import com.torletia.parent.R;

public class HistoryAnalyzeActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while the bindings are active; unbind clears it.
	 */
	private HistoryAnalyzeActivity target;
	
	/**
	 * Held only so unbind can remove the click listener. ll_right has no field on the activity, so
	 * this is its only reference here.
	 */
	private View llBackView;
	private View llRightView;
	
	public HistoryAnalyzeActivity_ViewBinding(HistoryAnalyzeActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public HistoryAnalyzeActivity_ViewBinding(final HistoryAnalyzeActivity target, View source) {
		this.target = target;
		
		View view;
		// Throws when the id is absent or the view has the wrong type. The quoted description
		// names the field in that error.
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
		target.tv_evaluation_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_name, "field 'tv_evaluation_name'", TextView.class);
		target.tv_evaluation_user_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_user_name, "field 'tv_evaluation_user_name'", TextView.class);
		target.tv_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tv_evaluation_time'", TextView.class);
		target.tv_during_event = Utils.findRequiredViewAsType(source, R.id.tv_during_event, "field 'tv_during_event'", TextView.class);
		target.tv_basic_analyze = Utils.findRequiredViewAsType(source, R.id.tv_basic_analyze, "field 'tv_basic_analyze'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'toolbar'", LinearLayoutCompat.class);
		// ll_back needs both a field and a click binding, so it is looked up once as a plain View,
		// then cast into the field, and the same View receives the listener.
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
		target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayoutCompat.class);
		llBackView = view;
		// The debouncing wrapper drops clicks that follow too quickly, before onViewClicked runs
		// its own per-id check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
		target.rv_five_ability_tab = Utils.findRequiredViewAsType(source, R.id.rv_five_ability_tab, "field 'rv_five_ability_tab'", RecyclerView.class);
		target.chart_history_answer_score = Utils.findRequiredViewAsType(source, R.id.chart_history_answer_score, "field 'chart_history_answer_score'", BarChart.class);
		target.chart_ability_accuracy = Utils.findRequiredViewAsType(source, R.id.chart_ability_accuracy, "field 'chart_ability_accuracy'", BarChart.class);
		target.chart_line = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chart_line'", LineChart.class);
		target.tv_recommend_a = Utils.findRequiredViewAsType(source, R.id.tv_recommend_a, "field 'tv_recommend_a'", TextView.class);
		// Only the click method is bound here; the activity has no field for ll_right.
		view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
		llRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}
	
	@Override
	public void unbind() {
		HistoryAnalyzeActivity target = this.target;
		// A second call throws, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.iv_right = null;
		target.tvTitle = null;
		target.tv_back = null;
		target.tv_evaluation_name = null;
		target.tv_evaluation_user_name = null;
		target.tv_evaluation_time = null;
		target.tv_during_event = null;
		target.tv_basic_analyze = null;
		target.toolbar = null;
		target.ll_back = null;
		target.iv_back = null;
		target.scrollView = null;
		target.rv_five_ability_tab = null;
		target.chart_history_answer_score = null;
		target.chart_ability_accuracy = null;
		target.chart_line = null;
		target.tv_recommend_a = null;
		
		// Removes the listeners so these views no longer keep the anonymous classes, and through
		// them the activity, reachable.
		llBackView.setOnClickListener(null);
		llBackView = null;
		llRightView.setOnClickListener(null);
		llRightView = null;
	}
}
