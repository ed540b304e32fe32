/*
 * Shows a history analysis screen for one evaluation report. initView copies the report passed in
 * the launching Intent into the header texts and adds a scroll listener that fades the title bar
 * in. It also builds a horizontal tab row of five ability labels where only one tab is selected at
 * a time, and fills two bar charts and a line chart with fixed series. setChartData builds each
 * bar chart through setXAxis and setYAxis, while initChart configures the line chart by itself.
 * lastLabelIndex and fiveAbilityData together hold the tab selection that the label listener keeps
 * in step with the adapter.
 */
package com.torletia.parent.ui.feature.report.history;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.parent.R;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.bean.FilterBean;
import com.torletia.parent.bean.Recommend;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.report.capability.BarChartBean;
import com.torletia.parent.ui.feature.report.capability.LabelAdapter;
import com.torletia.parent.widget.CenterLayoutManager;

import app.base.BaseActivity;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryAnalyzeActivity extends BaseActivity {

	@BindView(R.id.iv_right)
	public ImageView iv_right;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.tv_back)
	public TextView tv_back;
	@BindView(R.id.tv_evaluation_name)
	public TextView tv_evaluation_name;
	@BindView(R.id.tv_evaluation_user_name)
	public TextView tv_evaluation_user_name;
	@BindView(R.id.tv_evaluation_time)
	public TextView tv_evaluation_time;
	@BindView(R.id.tv_during_event)
	public TextView tv_during_event;
	@BindView(R.id.tv_basic_analyze)
	public TextView tv_basic_analyze;
	/**
	 * Bound to the ll_title view; its measured height sets how far the page must scroll before the
	 * bar is fully opaque.
	 */
	@BindView(R.id.ll_title)
	public LinearLayoutCompat toolbar;
	@BindView(R.id.ll_back)
	public LinearLayoutCompat ll_back;
	@BindView(R.id.iv_back)
	public ImageView iv_back;
	@BindView(R.id.nested_scroll_view)
	public NestedScrollView scrollView;
	@BindView(R.id.rv_five_ability_tab)
	public RecyclerView rv_five_ability_tab;
	@BindView(R.id.chart_history_answer_score)
	public BarChart chart_history_answer_score;
	@BindView(R.id.chart_ability_accuracy)
	public BarChart chart_ability_accuracy;
	@BindView(R.id.chart_line)
	public LineChart chart_line;
	@BindView(R.id.tv_recommend_a)
	public TextView tv_recommend_a;
	/**
	 * Position of the tab the listener last marked selected. It starts at 0, so the first tap on
	 * another tab clears the selection on entry 0.
	 */
	private int lastLabelIndex;
	private LabelAdapter fiveAbilityTabAdapter;
	/**
	 * Backs the tab adapter. The label listener changes the selected flag on these items in place
	 * and then notifies the adapter, so list order must match adapter positions.
	 */
	private List<FilterBean> fiveAbilityData = new ArrayList<>();
	private CenterLayoutManager centerLayoutManager;
	/**
	 * Null when the launching Intent has no report extra; the header texts then keep whatever the
	 * layout gives them.
	 */
	private EvaluationReportBean mReportBean;

	
	@Override
	public void initImmersionBar() {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarColorInt(ContextCompat.getColor(mContext, R.color.color_report_start));
		// -1 as an ARGB int has every bit set, which is opaque white.
		immersionBar.navigationBarColorInt(-1);
		immersionBar.autoDarkModeEnable(true);
		immersionBar.init();
	}
	
	@Override
	public void initPresenter() {
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_history_analyze;
	}
	
	@Override
	public void initView() {
		
		tvTitle.setText("历史分析");
		// The extra key is the simple class name of EvaluationReportBean, so the caller must store
		// the report under that exact key, or this returns null.
		mReportBean = (EvaluationReportBean) getIntent().getSerializableExtra(EvaluationReportBean.class.getSimpleName());
		if (mReportBean != null) {
			tv_evaluation_name.setText(mReportBean.getEvaluationName());
			tv_evaluation_user_name.setText("测评人：" + mReportBean.getEvaluationUserName());
			tv_evaluation_time.setText("测评时间：" + mReportBean.getEvaluationTime());
			tv_during_event.setText("活动时间：" + mReportBean.getDuringEvent());
		}
		
		// Fade distance is 1.5 times the toolbar height. With a 100 px toolbar the distance is
		// 150, and scrollY 75 gives scale 0.5 and alpha 127.5, cast to 127. Before layout the
		// height is 0, so scrollY 0 gives 0/0 = NaN, which casts to alpha 0. Past the distance the
		// bar takes the solid resource color, and the title keeps the color last set in the first
		// branch.
		scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			float distance = toolbar.getHeight() * 1.5f;
			if (scrollY <= distance) {
				float scale = (float) scrollY / distance;
				float alpha = 255 * scale;
				toolbar.setBackgroundColor(Color.argb((int) alpha, 47, 204, 203));
				tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
			} else {
				toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_report_start));
			}
		});
		
		// Ids 0 to 4 follow list positions, so the adapter position given to the listener also
		// indexes fiveAbilityData.
		fiveAbilityData.add(new FilterBean(0, true, "应用创造", true));
		fiveAbilityData.add(new FilterBean(1, false, "概括论述", false));
		fiveAbilityData.add(new FilterBean(2, false, "推理延展", false));
		fiveAbilityData.add(new FilterBean(3, false, "信息提取", true));
		fiveAbilityData.add(new FilterBean(4, false, "评价鉴赏", true));
		fiveAbilityTabAdapter = new LabelAdapter(fiveAbilityData, this);
		// A horizontal, non-reversed layout manager; the label listener calls it to smooth-scroll
		// the tapped tab toward the centre.
		centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		rv_five_ability_tab.setLayoutManager(centerLayoutManager);
		rv_five_ability_tab.setAdapter(fiveAbilityTabAdapter);
		fiveAbilityTabAdapter.setOnLabelClickListener(new LabelAdapter.OnLabelClickListener() {
			@Override
			public void onClick(FilterBean filterBean, int position) {
				//记录上一次选择位置
				if (position != lastLabelIndex) {
					// The old tab is cleared before the new one is set. Both rows are refreshed
					// with the same payload 101, which the adapter receives as a partial-update
					// hint instead of a full rebind.
					fiveAbilityData.get(lastLabelIndex).setSelected(false);
					fiveAbilityTabAdapter.notifyItemChanged(lastLabelIndex, 101);
					//滚动到选中的position
					centerLayoutManager.smoothScrollToPosition(rv_five_ability_tab, new RecyclerView.State(), position);
					// filterBean is the item at position, so setting it here flips the same object
					// that notifyItemChanged(position) then redraws.
					filterBean.setSelected(true);
					fiveAbilityTabAdapter.notifyItemChanged(position, 101);
				}
				// Assigned even when the tapped position equals the current one, so tapping the
				// selected tab leaves every flag unchanged.
				lastLabelIndex = position;
			}
		});
		
		// Each bean becomes one bar in setChartData, drawn in its own color resource. Here only
		// the first bar uses color_my_score, and the other three share a second color.
		List<BarChartBean> list = new ArrayList<>();
		list.add(new BarChartBean("本次答题", 65, R.color.color_my_score));
		list.add(new BarChartBean("2021年12月", 75, R.color.color_my_score_68));
		list.add(new BarChartBean("2021年6月", 35, R.color.color_my_score_68));
		list.add(new BarChartBean("2020年12月", 95, R.color.color_my_score_68));
		// maxCount 100 becomes a Y-axis top of 110 through setYAxis, and unit "分" is appended to
		// each truncated bar value.
		setChartData(chart_history_answer_score, 100, "分", list);
		List<ChartItem> list2 = new ArrayList<>();
		list2.add(new ChartItem());
		// initChart supplies its own five points and time labels; it does not read any list built
		// in this method.
		initChart(chart_line);
		List<BarChartBean> list3 = new ArrayList<>();
		list3.add(new BarChartBean("测评得分", 65, R.color.color_my_score));
		list3.add(new BarChartBean("2021年10月", 75, R.color.color_school_grade_score));
		list3.add(new BarChartBean("2021年11月", 35, R.color.color_grade_average_score));
		list3.add(new BarChartBean("2021年12月", 95, R.color.color_average_score));
		// With unit "%", a bar value of 65 is labelled "65%".
		setChartData(chart_ability_accuracy, 100, "%", list3);
	}
	
	@OnClick({R.id.ll_back, R.id.ll_right})
	public void onViewClicked(View view) {
		// The repeat check is keyed by view id, and the method returns early when it reports one.
		// The binding also wraps these clicks in a debouncing listener.
		if (ClickUtils.isFastClick(view.getId())){
			return;
		}
		switch (view.getId()) {
			case R.id.ll_back:
				finish();
				break;
			case R.id.ll_right:
				ToastUtils2.show("666666");
				break;
			default:
		}
	}
	
	/**
	 * Puts five fixed points at x 0 to 4 on a 0 to 100 left axis. It hides the right axis, legend
	 * and description, turns touch off and animates the Y values in over 750 ms. Value labels
	 * truncate toward zero before "%" is added, so 80.5 shows as "80%".
	 */
	private void initChart(LineChart chart) {
		List<Entry> list = new ArrayList<>();
		list.add(new Entry(0, 52f));
		list.add(new Entry(1, 20.3f));
		list.add(new Entry(2, 80.5f));
		list.add(new Entry(3, 67.7f));
		list.add(new Entry(4, 58.2f));
		LineDataSet set = new LineDataSet(list, "");
		set.setColor(Color.parseColor("#8FD43F"));
		set.setLineWidth(2f);
		set.setCircleColor(Color.parseColor("#8FD43F"));
		set.setCircleRadius(3f);
		set.setDrawCircleHole(false);
		set.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
		set.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return (int) value + "%";
			}
		});
		
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setEnabled(true);
		xAxis.setDrawGridLines(false);
		xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
		xAxis.setAxisLineColor(Color.TRANSPARENT);
		xAxis.setLabelCount(4);
		xAxis.setGranularity(1);
		// This later call replaces the transparent axis line set a few lines above, so the X axis
		// line is drawn black at width 1.2.
		xAxis.setAxisLineColor(Color.BLACK);
		xAxis.setAxisLineWidth(1.2f);
		List<String> quarters = new ArrayList<>();
		quarters.add("09:00");
		quarters.add("11:00");
		quarters.add("13:00");
		quarters.add("15:00");
		quarters.add("17:00");
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// The float X position is truncated and reduced modulo the five labels. x 2.0
				// gives index 2, "13:00", and x 5 would wrap to index 0, "09:00".
				return quarters.get((int) value % quarters.size());
			}
		});
		
		YAxis axisLeft = chart.getAxisLeft();
		axisLeft.setAxisMinimum(0f);
		axisLeft.setAxisMaximum(100f);
		axisLeft.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey));
		axisLeft.setAxisLineColor(Color.TRANSPARENT);
		axisLeft.setGridColor(ContextCompat.getColor(mContext, R.color.color_line));
		axisLeft.setLabelCount(5);
		
		YAxis axisRight = chart.getAxisRight();
		axisRight.setEnabled(false);
		List<ILineDataSet> dataSets = new ArrayList<>();
		dataSets.add(set);
		LineData data = new LineData(dataSets);
		chart.setData(data);
		chart.getDescription().setEnabled(false);
		chart.setDrawGridBackground(false);
		
		chart.getLegend().setEnabled(false);
		//不可触摸
		chart.setTouchEnabled(false);
		chart.animateY(750);
	}
	
	/**
	 * Builds the same kind of chart as initChart, but with a filled cubic Bezier curve, a dashed
	 * grid and a narrow left axis from 4.8 to 6.2. Both the point labels and the axis labels use
	 * two decimals, so 5.3 shows as "5.30".
	 */
	private void initChart2(LineChart chart) {
		List<Entry> list = new ArrayList<>();
		list.add(new Entry(0, 5f));
		list.add(new Entry(1, 5.3f));
		list.add(new Entry(2, 5.5f));
		list.add(new Entry(3, 5.7f));
		list.add(new Entry(4, 5.2f));
		LineDataSet set = new LineDataSet(list, "");
		set.setColor(Color.parseColor("#4FE2EF"));
		set.setLineWidth(2f);
		set.setCircleColor(Color.parseColor("#4FE2EF"));
		set.setCircleRadius(3f);
		set.setDrawCircleHole(false);
		set.setDrawFilled(true);
		set.setValueTextColor(Color.parseColor("#4FE2EF"));
		set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		set.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				//设置小数点后两位
				DecimalFormat numberFormat = new DecimalFormat("0.00");
				return numberFormat.format(value);
			}
		});
		
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setEnabled(true);
		xAxis.setDrawGridLines(false);
		xAxis.setTextColor(Color.parseColor("#8FC7CC"));
		xAxis.setAxisLineColor(Color.TRANSPARENT);
		xAxis.setLabelCount(4);
		xAxis.setGranularity(1);
		
		List<String> quarters = new ArrayList<>();
		quarters.add("09:00");
		quarters.add("11:00");
		quarters.add("13:00");
		quarters.add("15:00");
		quarters.add("17:00");
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return quarters.get((int) value % quarters.size());
			}
		});
		
		YAxis axisLeft = chart.getAxisLeft();
		// The 4.8 to 6.2 range frames the points, which lie between 5.0 and 5.7, with room above
		// and below.
		axisLeft.setAxisMinimum(4.8f);
		axisLeft.setAxisMaximum(6.2f);
		axisLeft.enableGridDashedLine(5f, 5f, 0);
		axisLeft.setTextColor(Color.parseColor("#8FC7CC"));
		axisLeft.setAxisLineColor(Color.TRANSPARENT);
		axisLeft.setGridColor(Color.parseColor("#335566"));
		axisLeft.setLabelCount(4);
		axisLeft.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				//设置小数点后两位
				DecimalFormat numberFormat = new DecimalFormat("0.00");
				return numberFormat.format(value);
			}
		});
		
		YAxis axisRight = chart.getAxisRight();
		axisRight.setEnabled(false);
		List<ILineDataSet> dataSets = new ArrayList<>();
		dataSets.add(set);
		LineData data = new LineData(dataSets);
		chart.setData(data);
		chart.getDescription().setEnabled(false);
		chart.setDrawGridBackground(false);
		
		chart.getLegend().setEnabled(false);
		//不可触摸
		chart.setTouchEnabled(false);
		chart.animateY(750);
	}
	
	/**
	 * 设置柱状图
	 *
	 * @param lineChart
	 * @param maxCount
	 * @param unit
	 * @param data
	 */
	private void setChartData(BarChart lineChart, int maxCount, String unit, List<BarChartBean> data) {
		// Each bean becomes its own BarDataSet holding one BarEntry at x equal to its list index.
		// Four beans therefore give x values 0 to 3, each with its own color, and the axis
		// formatter labels bar i with data.get(i).getName(). Value labels truncate toward zero and
		// add unit.
		lineChart.getLegend().setEnabled(false);
		setXAxis(lineChart, data.size(), new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// Indexes data directly, so it depends on the axis asking only for whole x values
				// from 0 to size minus 1. Granularity 1 in setXAxis keeps the steps whole, and an
				// x outside that range would throw IndexOutOfBoundsException.
				return data.get((int) value).getName();
			}
		});
		setYAxis(lineChart, maxCount);
		
		List<IBarDataSet> dataSets = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			ArrayList<BarEntry> values = new ArrayList<>();
			values.add(new BarEntry(i, data.get(i).getValue()));
			BarDataSet barDataSet = new BarDataSet(values, data.get(i).getName());
			barDataSet.setColor(ContextCompat.getColor(mContext, data.get(i).getBarColor()));
			barDataSet.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
			barDataSet.setValueTextSize(12f);
			barDataSet.setValueFormatter(new ValueFormatter() {
				@Override
				public String getFormattedValue(float value) {
					return (int) value + unit;
				}
			});
			dataSets.add(barDataSet);
		}
		
		BarData barData = new BarData(dataSets);
		// X values are 1 apart, so a width of 0.4 lets each bar fill 40 percent of its slot.
		float barWidth = 0.4f;
		barData.setBarWidth(barWidth);
		
		lineChart.getAxisRight().setEnabled(false);
		lineChart.setData(barData);
		lineChart.getDescription().setEnabled(false);
		// Redraws the chart with the data just set, since setData alone does not repaint an
		// already laid-out chart.
		lineChart.invalidate();
		//不可触摸
		lineChart.setTouchEnabled(false);
	}
	
	/**
	 * Sets the HTML-rendered text only when both the recommend and its text are non-null. The
	 * click listener is attached either way, and openBooksRecommend checks the recommend for null
	 * again.
	 */
	private void setRecommend(Recommend recommend, TextView textView) {
		if (recommend != null) {
			if (recommend.getRecommend() != null) {
				textView.setText(Html.fromHtml(recommend.getRecommend()));
			}
		}
		textView.setOnClickListener(v -> openBooksRecommend(recommend, v));
	}
	
	/**
	 * Debounced by view id. A null recommend does nothing; otherwise BooksRecommendActivity opens
	 * with the grade and ability under the GRADE and ABILITY keys.
	 */
	private void openBooksRecommend(Recommend recommend, View view) {
		if (ClickUtils.isFastClick(view.getId())){
			return;
		}
		if (recommend != null) {
			startActivity(new Intent(mContext, BooksRecommendActivity.class)
					.putExtra("GRADE", recommend.getGrade())
					.putExtra("ABILITY", recommend.getAbility()));
		}
	}
	
	/**
	 * Setting the label count to the bar count, together with granularity 1, gives exactly one
	 * label per bar at each whole x value.
	 */
	private void setXAxis(BarChart lineChart, int count, ValueFormatter formatter) {
		//底部的x轴
		XAxis xAxis = lineChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		//根据数据柱状条数   设置这个值x轴就会平均分割  不会出现重复问题
		xAxis.setLabelCount(count);
		xAxis.setAxisLineColor(Color.BLACK);
		xAxis.setAxisLineWidth(1.2f);
		xAxis.setDrawGridLines(false);
		xAxis.setValueFormatter(formatter);
		xAxis.setYOffset(2f);
		xAxis.setTextSize(10f);
		xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
		//条目间距
		xAxis.setGranularity(1);
	}
	
	/**
	 * 设置Y轴
	 *
	 * @param lineChart
	 * @param maxValue
	 */
	private void setYAxis(BarChart lineChart, int maxValue) {
		// The caller disables the right axis again after setting data, so the bar charts show only
		// the left axis.
		lineChart.getAxisRight().setEnabled(false);
		//左边的Y轴
		YAxis yAxis = lineChart.getAxisLeft();
		yAxis.setDrawZeroLine(true);
		yAxis.setAxisMinimum(0f);
		// Adds 10 percent headroom above maxValue so the value text over a full-height bar has
		// room. It is computed in double, so 100 becomes 110.0f.
		yAxis.setAxisMaximum((float) (maxValue * 1.1));
		yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
		yAxis.setAxisLineWidth(1f);
		//Y轴指示线
		yAxis.setAxisLineColor(Color.WHITE);
		yAxis.setGridColor(Color.parseColor("#F5F5F5"));
		yAxis.setGridLineWidth(1);
		yAxis.setTextSize(10f);
		yAxis.setTextColor(Color.GRAY);
	}
	
	/**
	 * Builds 12 points at x 0 to 11. Math.random() falls in [0, 1), so times 65 and truncated it
	 * gives 0 to 64, and adding 40 gives whole values from 40 to 104. cnt appears only in the data
	 * set label.
	 */
	private LineData generateDataLine(int cnt) {
		ArrayList<Entry> e1 = new ArrayList<Entry>();
		
		for (int i = 0; i < 12; i++) {
			e1.add(new Entry(i, (int) (Math.random() * 65) + 40));
		}
		
		LineDataSet d1 = new LineDataSet(e1, "New DataSet " + cnt + ", (1)");
		
		d1.setLineWidth(2.5f);
		d1.setCircleColor(Color.parseColor("#8FD43F"));
		d1.setCircleRadius(3f);
		d1.setDrawCircleHole(false);
		d1.setColor(Color.parseColor("#8FD43F"));
		d1.setValueTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
		
		ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
		sets.add(d1);
		
		LineData cd = new LineData(sets);
		return cd;
	}
	
	/**
	 * Sets up the description, legend and axes, then fills the chart from generateDataLine(10),
	 * turns touch off and animates along X over 750 ms.
	 */
	private void setChartLineData(LineChart lineChart, List<ChartItem> list) {
		lineChart.getDescription().setEnabled(false);
		lineChart.setDrawGridBackground(false);
		//图例
		lineChart.getLegend().setEnabled(false);
		XAxis xAxis = lineChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setEnabled(true);
		xAxis.setDrawGridLines(false);
		xAxis.setTextColor(R.color.text_normal);
		xAxis.setAxisLineColor(Color.BLACK);
		xAxis.setAxisLineWidth(1.2f);
		xAxis.setDrawAxisLine(true);
		
		AxisBase axisLeft = lineChart.getAxisLeft();
		// The false flag lets the chart round the five labels to readable steps rather than
		// forcing exactly five.
		axisLeft.setLabelCount(5, false);
		axisLeft.setAxisMinimum(0f);
		
		AxisBase axisRight = lineChart.getAxisRight();
		axisRight.setLabelCount(5, false);
		axisRight.setDrawGridLines(false);
		axisRight.setAxisMinimum(0f);
		
		
		YAxis rightAxis = lineChart.getAxisRight();
		rightAxis.setEnabled(false);
		
		LineData data = generateDataLine(10);
		lineChart.setData(data);
		//不可触摸
		lineChart.setTouchEnabled(false);
		lineChart.animateX(750);
	}
}
