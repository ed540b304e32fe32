/*
 * Wires the wrong-question report screen's layout views into the fields of
 * WrongQuestionReportActivity and routes clicks from five of those views to its single
 * onViewClicked method. The constructor looks up every view by id under a source view, assigns
 * each one to the matching activity field and keeps its own reference to each clickable view.
 * unbind later nulls the activity fields and detaches those click listeners. Bind must come before
 * unbind, and unbind works only once, because it clears the stored target and throws if called
 * again.
 */
package com.torletia.parent.ui.feature.report.wrong;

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
import com.torletia.parent.R;

public class WrongQuestionReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private WrongQuestionReportActivity target;

    /**
     * These five view fields are kept only so unbind can remove their listeners; the constructor
     * stores ll_back, tv_chart_range_scores, tv_error_message, ll_right and tv_button in that
     * order.
     */
    private View view7f0801e7;

    private View view7f0803f3;

    private View view7f080427;

    private View view7f080222;

    private View view7f0803eb;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required lookups below throw.
     */
    public WrongQuestionReportActivity_ViewBinding(WrongQuestionReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Each lookup is required, so a layout that lacks
     * one of these ids, or holds a view of the wrong class, fails here with an exception naming
     * the field given in the description string.
     */
    public WrongQuestionReportActivity_ViewBinding(final WrongQuestionReportActivity target, View source) {
        this.target = target;

        // Reused holder for the clickable views. They are looked up untyped so that the same view
        // can be cast into a field and also be given a listener.
        View view;
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_evaluation_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_name, "field 'tv_evaluation_name'", TextView.class);
        target.tv_evaluation_user_name = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_user_name, "field 'tv_evaluation_user_name'", TextView.class);
        target.tv_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tv_evaluation_time'", TextView.class);
        target.tv_during_event = Utils.findRequiredViewAsType(source, R.id.tv_during_event, "field 'tv_during_event'", TextView.class);
        target.tv_basic_analyze = Utils.findRequiredViewAsType(source, R.id.tv_basic_analyze, "field 'tv_basic_analyze'", TextView.class);
        target.tv_ability_accuracy_analysis = Utils.findRequiredViewAsType(source, R.id.tv_ability_accuracy_analysis, "field 'tv_ability_accuracy_analysis'", TextView.class);
        target.tv_accuracy_analysis = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_analysis, "field 'tv_accuracy_analysis'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'toolbar'", LinearLayoutCompat.class);
        // ll_back is both a field and a click source: it is found untyped, cast into its field,
        // then stored for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayoutCompat.class);
        view7f0801e7 = view;
        // Every listener here forwards to the same onViewClicked, so the activity must tell the
        // sources apart by the clicked view. The debouncing listener ignores a click that arrives
        // right after another, so a rapid double tap normally produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
        target.rv_magic_progress_circle = Utils.findRequiredViewAsType(source, R.id.rv_magic_progress_circle, "field 'rv_magic_progress_circle'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.chart_basic_report = Utils.findRequiredViewAsType(source, R.id.chart_basic_report, "field 'chart_basic_report'", BarChart.class);
        target.chart_topic_analysis = Utils.findRequiredViewAsType(source, R.id.chart_topic_analysis, "field 'chart_topic_analysis'", BarChart.class);
        target.chart_range_scores = Utils.findRequiredViewAsType(source, R.id.chart_range_scores, "field 'chart_range_scores'", BarChart.class);
        view = Utils.findRequiredView(source, R.id.tv_chart_range_scores, "field 'tv_chart_range_scores' and method 'onViewClicked'");
        target.tv_chart_range_scores = Utils.castView(view, R.id.tv_chart_range_scores, "field 'tv_chart_range_scores'", TextView.class);
        view7f0803f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error_message, "field 'tv_error_message' and method 'onViewClicked'");
        target.tv_error_message = Utils.castView(view, R.id.tv_error_message, "field 'tv_error_message'", TextView.class);
        view7f080427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_error_message_info = Utils.findRequiredViewAsType(source, R.id.tv_error_message_info, "field 'tv_error_message_info'", TextView.class);
        target.tv_empty_massage = Utils.findRequiredViewAsType(source, R.id.tv_empty_massage, "field 'tv_empty_massage'", TextView.class);
        target.tv_wrong_question_list_analysis = Utils.findRequiredViewAsType(source, R.id.tv_wrong_question_list_analysis, "field 'tv_wrong_question_list_analysis'", TextView.class);
        target.tv_wrong_question_list_recommend = Utils.findRequiredViewAsType(source, R.id.tv_wrong_question_list_recommend, "field 'tv_wrong_question_list_recommend'", TextView.class);
        // ll_right and tv_button have no activity field; only their listener is set, and the
        // stored reference is the only way unbind can detach it.
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        view7f080222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
        view7f0803eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the activity.
        WrongQuestionReportActivity target = this.target;
        // A second unbind throws here instead of failing later on null references.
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
        target.tv_ability_accuracy_analysis = null;
        target.tv_accuracy_analysis = null;
        target.toolbar = null;
        target.ll_back = null;
        target.iv_back = null;
        target.rv_question = null;
        target.rv_magic_progress_circle = null;
        target.scrollView = null;
        target.chart_basic_report = null;
        target.chart_topic_analysis = null;
        target.chart_range_scores = null;
        target.tv_chart_range_scores = null;
        target.tv_error_message = null;
        target.tv_error_message_info = null;
        target.tv_empty_massage = null;
        target.tv_wrong_question_list_analysis = null;
        target.tv_wrong_question_list_recommend = null;

        // Each anonymous listener holds the target activity, so the listeners are removed as well
        // as the view references being dropped.
        view7f0801e7.setOnClickListener(null);
        view7f0801e7 = null;
        view7f0803f3.setOnClickListener(null);
        view7f0803f3 = null;
        view7f080427.setOnClickListener(null);
        view7f080427 = null;
        view7f080222.setOnClickListener(null);
        view7f080222 = null;
        view7f0803eb.setOnClickListener(null);
        view7f0803eb = null;
    }
}
