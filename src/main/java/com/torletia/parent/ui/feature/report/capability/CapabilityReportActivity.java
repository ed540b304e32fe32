/*
 * Shows a child's ability report. It reads an EvaluationReportBean from the launching intent,
 * fills the header, then asks the presenter for four report sections, each keyed by the report id.
 * Each presenter callback fills its own bar chart, radar chart or text block, sorting the server
 * lists by orderNo first. The callbacks share three helpers: setChartData for bar charts,
 * setRadarChart for the radar and setRecommend for the clickable recommendation text. The
 * ability-analysis section keeps weakerAbility, variousAbilities and lastLabelIndex in step
 * between a grid of buttons and a horizontal tab strip, and both lead through setTab. Clicks open
 * help pages, the wrong-question report, book recommendations or customer service.
 */
package com.torletia.parent.ui.feature.report.capability;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AbilityBasicBean;
import com.torletia.parent.bean.AnalysisBean;
import com.torletia.parent.bean.AnalysisUser;
import com.torletia.parent.bean.Capability;
import com.torletia.parent.bean.ContrastScoreDTO;
import com.torletia.parent.bean.CorrectRateBean;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.bean.FilterBean;
import com.torletia.parent.bean.Recommend;
import com.torletia.parent.bean.ReportAnalysisBean;
import com.torletia.parent.ui.activity.book.recommend.BooksRecommendActivity;
import com.torletia.parent.ui.feature.report.wrong.WrongQuestionReportActivity;
import com.torletia.parent.ui.html5.WebActivity;
import com.torletia.parent.widget.CenterLayoutManager;

import app.base.BaseActivity;
import app.page.BaseResponse;
import app.config.Constants;
import app.common.CustomerServiceLauncher;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import e.p.c.m.image.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of CapabilityReportContract; mPresenter, mModel and mContext used
 * throughout come from BaseActivity.
 */
public class CapabilityReportActivity extends BaseActivity<CapabilityReportPresenter, CapabilityReportModel> implements CapabilityReportContract.View {
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.toolbar)
    public LinearLayoutCompat toolbar;
    @BindView(R.id.ll_back)
    public LinearLayoutCompat ll_back;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    //基本信息
    @BindView(R.id.tv_evaluation_name)
    public TextView tv_evaluation_name;
    @BindView(R.id.tv_evaluation_user_name)
    public TextView tv_evaluation_user_name;
    @BindView(R.id.tv_evaluation_time)
    public TextView tv_evaluation_time;
    @BindView(R.id.tv_during_event)
    public TextView tv_during_event;

    //    基本能力
    @BindView(R.id.chart_basic_report)
    public BarChart chart_basic_report;
    @BindView(R.id.tv_basic_analyze)
    public TextView tv_basic_analyze;
    @BindView(R.id.tv_basic_recommend)
    public TextView tv_basic_recommend;

    //知识/技能掌握/知识技能掌握
    @BindView(R.id.chart_basic_correct_rate)
    public BarChart chart_basic_correct_rate;
    @BindView(R.id.tv_basic_correct_rate_analyze)
    public TextView tv_basic_correct_rate_analyze;
    @BindView(R.id.tv_basic_correct_rate_recommend)
    public TextView tv_basic_correct_rate_recommend;

    //五大能力
    //    雷达图

    @BindView(R.id.chart_radar)
    public RadarChart chart_radar;
    @BindView(R.id.rv_five_ability_btn)
    public RecyclerView rv_five_ability_btn;
    @BindView(R.id.rv_five_ability_tab)
    public RecyclerView rv_five_ability_tab;
    @BindView(R.id.chart_basic_five_ability_analysis)
    public BarChart chart_basic_five_ability_analysis;
    @BindView(R.id.tv_ability_analysis_analyze)
    public TextView tv_ability_analysis_analyze;
    @BindView(R.id.img_avatar)
    public ImageView img_avatar;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_user_analyze)
    public TextView tv_user_analyze;

    //综合分析
    @BindView(R.id.tv_analysis_analyze)
    public TextView tv_analysis_analyze;
    @BindView(R.id.tv_analysis_recommend)
    public TextView tv_analysis_recommend;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    /**
     * Built anew on each successful analysis response, and fed only the abilities whose isShow()
     * is true.
     */
    private FiveAbilityBtnAdapter fiveAbilityBtnAdapter;
    /**
     * Backed by the whole weakerAbility list, so tab position i is index i in weakerAbility and
     * also the index setAbilities uses in variousAbilities.
     */
    private LabelAdapter fiveAbilityTabAdapter;
    /**
     * Kept in a field so setTab can scroll the tab strip to the chosen label.
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * Index in weakerAbility of the selected tab. It starts at 0, matching the first item that
     * returnReportAbilityAnalysis marks selected, so setTab can clear that item on the first
     * change.
     */
    private int lastLabelIndex;
    /**
     * Read once in initView. When it is null the header stays blank and every request method sends
     * nothing.
     */
    private EvaluationReportBean mReportBean;

    /**
     * Left empty; failed responses are shown through the toasts in the return methods instead.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capability_report;
    }

    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        // The status bar gets the same solid colour the toolbar reaches once the page is scrolled
        // past the fade range.
        immersionBar.statusBarColorInt(ContextCompat.getColor(mContext, R.color.color_report_start));
        immersionBar.navigationBarColorInt(Color.WHITE);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("能力报告");
        chart_basic_report.setNoDataText(getString(R.string.str_empty));
        chart_basic_correct_rate.setNoDataText(getString(R.string.str_empty));
        chart_basic_five_ability_analysis.setNoDataText(getString(R.string.str_empty));
        chart_radar.setNoDataText(getString(R.string.str_empty));
        // The extra key is the bean's simple class name. The same intent is reused for the
        // wrong-question screen, so this bean goes along there too.
        mReportBean = (EvaluationReportBean) getIntent().getSerializableExtra(EvaluationReportBean.class.getSimpleName());
        if (mReportBean != null) {
            tv_evaluation_name.setText(mReportBean.getEvaluationName());
            tv_evaluation_user_name.setText("测评人：" + mReportBean.getEvaluationUserName());
            tv_evaluation_time.setText("测评时间：" + mReportBean.getEvaluationTime());
            tv_during_event.setText("活动时间：" + mReportBean.getDuringEvent());
        }
        // Fades the toolbar in over the first 1.5 toolbar heights of scrolling. With a 100px
        // toolbar, maxScale is 150; scrollY 75 gives alpha 0.5, so the background and title alpha
        // are both 127.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Recomputed on every scroll event from the toolbar's current height.
                float maxScale = toolbar.getHeight() * 1.5f;
                float scale = (float) scrollY;
                if (scrollY <= maxScale) {
                    float alpha = scale / maxScale;
                    toolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 47, 204, 203));
                    tvTitle.setTextColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                } else {
                    // Past the threshold only the background is set to the solid colour; the title
                    // keeps whatever alpha the last in-range scroll gave it.
                    toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_report_start));
                }
            }
        });
        // Each of the four callbacks fills its own views, so the order in which the responses
        // arrive does not matter.
        requestReportAbilityBasic();
        requestReportAbilityCorrectRate();
        requestReportAbilityAnalysis();
        // The summary request sends the same ABILITY type that the customer-service click sends.
        reportAnalysis("ABILITY");
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.btn_ability_analysis_a, R.id.btn_ability_analysis_b, R.id.tv_read_ability_promote_serve, R.id.tv_check_wrong_question})
    public void onViewClicked(View view) {
        // A shared debounce keyed by view id drops quick repeated taps before any case runs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Cases that set intent are started after the switch; back and customer service act
        // directly and leave it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_ability_analysis_a:
            case R.id.btn_ability_analysis_b:
                intent = new Intent(mContext, WebActivity.class).
                        putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "helpCenter/" +
                                App.getClientType() + "/ability/description");
                break;
            case R.id.ll_right:
                intent = new Intent(mContext, WebActivity.class).
                        putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "helpCenter/" +
                                App.getClientType() + "/report/abilityReport");
                break;
            case R.id.tv_check_wrong_question:
                // Reuses this screen's own intent so all of its extras go along; FOCUS_DOWN is
                // added and only the target class changes.
                intent = getIntent();
                intent.putExtra("FOCUS_DOWN", true);
                intent.setClass(mContext, WrongQuestionReportActivity.class);
                break;
            //            咨询服务
            case R.id.tv_read_ability_promote_serve:
                // Opens customer service, then passes this report's id and the ABILITY type to the
                // presenter's readService.
                CustomerServiceLauncher.openCustomerService(mContext);
                Map<String, Object> mapScan = new HashMap<>();
                mapScan.put("reportId", mReportBean.getReportId());
                mapScan.put("type", "ABILITY");
                mPresenter.readService(mapScan);
                break;
            default:
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    /**
     * 能力分析
     */
    private void requestReportAbilityAnalysis() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportAbilityAnalysis(map);
        }
    }

    /**
     * 五大能力
     */
    private void requestReportAbilityBasic() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportAbilityBasic(map);
        }
    }

    /**
     * 能力正确率
     */
    private void requestReportAbilityCorrectRate() {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            mPresenter.reportAbilityCorrectRate(map);
        }
    }

    /**
     * Unlike the other three requests, this one also sends a type; initView passes ABILITY.
     */
    private void reportAnalysis(String type) {
        if (mReportBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("reportId", mReportBean.getReportId());
            map.put("type", type);
            mPresenter.reportAnalysis(map);
        }
    }

    /**
     * Reached from every recommendation text view. It debounces on the view id, and a null
     * recommend, as with a section that had none, starts nothing.
     */
    private void openBooksRecommend(Recommend recommend, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
//        打开跳转页面
        if (recommend != null) {
            startActivity(new Intent(mContext, BooksRecommendActivity.class)
                    .putExtra("GRADE", recommend.getGrade())
                    .putExtra("ABILITY", recommend.getAbility())
            );
        }
    }

    @Override
    public void returnReportAbilityAnalysis(BaseResponse<AnalysisBean> returnData) {
        // On failure the server message is toasted; a successful response with null data changes
        // nothing.
        if (returnData.success()) {
            //获取能力分析成功
            AnalysisBean data = returnData.data;
            if (data != null) {
                AnalysisUser user = data.getUser();
                if (user != null) {
                    tv_user_name.setText(user.getUserName());
                    tv_user_analyze.setText(user.getAnalyze());
                    ImageLoader.load(img_avatar, user.getAvatar());
                }
                // Kept in fields because later button, tab and chart updates read them long after
                // this callback returns.
                weakerAbility = data.getWeakerAbility();
                variousAbilities = data.getVariousAbilities();

                // A fresh layout manager and adapter are built each time, so a repeated response
                // replaces the grid rather than adding to it.
                rv_five_ability_btn.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                fiveAbilityBtnAdapter = new FiveAbilityBtnAdapter(R.layout.item_five_ability);
                // Icons go by position in weakerAbility: the first five take these in order and
                // any later ability takes icon_default, so a sixth ability gets icon_default.
                int[] icon = new int[]{R.drawable.icon_app_creation, R.drawable.icon_general_statement, R.drawable.icon_reasoning_extension, R.drawable.icon_info_extraction, R.drawable.icon_evalu_and_app};
                List<FilterBean> btnDatas = new ArrayList<>();
                for (int i = 0; i < weakerAbility.size(); i++) {
                    if (i == 0) {
                        //默认选中第一项
                        weakerAbility.get(i).setSelected(true);
                    }
                    if (i < 5) {
                        weakerAbility.get(i).setResId(icon[i]);
                    } else {
                        weakerAbility.get(i).setResId(R.drawable.icon_default);
                    }
                    // Hidden abilities still get a tab, because the tab adapter takes the full
                    // list, but they get no button in the grid.
                    if (weakerAbility.get(i).isShow()) {
                        btnDatas.add(weakerAbility.get(i));
                    }
                }
                fiveAbilityBtnAdapter.addData(btnDatas);
                fiveAbilityBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        //四大能力选择
                        FilterBean data = (FilterBean) adapter.getData().get(position);
                        // The grid holds only the shown abilities, so the tab is found by the item.
                        setTab(data, weakerAbility.indexOf(data));
                    }
                });
                rv_five_ability_btn.setAdapter(fiveAbilityBtnAdapter);

                // Given the full list, so its positions line up with weakerAbility indexes and
                // with lastLabelIndex.
                fiveAbilityTabAdapter = new LabelAdapter(weakerAbility, this);
                centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
                rv_five_ability_tab.setLayoutManager(centerLayoutManager);
                rv_five_ability_tab.setAdapter(fiveAbilityTabAdapter);
                fiveAbilityTabAdapter.setOnLabelClickListener(new LabelAdapter.OnLabelClickListener() {
                    @Override
                    public void onClick(FilterBean item, int position) {
                        setTab(item, position);
                    }
                });
                // Draws the first ability's chart to match the default selection made in the loop
                // above.
                setAbilities(0);
            }
        } else {
            ToastUtils2.showToast(returnData.msg);
        }
    }

    private List<FilterBean> weakerAbility = new ArrayList<>();
    private List<AnalysisBean.VariousAbilities> variousAbilities;

    /**
     * Moves the selection from lastLabelIndex to position, repainting only those two rows with
     * payload 101 and scrolling the strip to the new one. Picking the current tab skips the
     * repaint but still redraws the chart. Going from tab 0 to tab 2, item 0 is cleared, item 2 is
     * selected, lastLabelIndex becomes 2, and setAbilities(2) runs.
     */
    private void setTab(FilterBean item, int position) {
        if (position != lastLabelIndex) {
            weakerAbility.get(lastLabelIndex).setSelected(false);
            fiveAbilityTabAdapter.notifyItemChanged(lastLabelIndex, 101);
            centerLayoutManager.smoothScrollToPosition(rv_five_ability_tab, new RecyclerView.State(), position);
            item.setSelected(true);
            fiveAbilityTabAdapter.notifyItemChanged(position, 101);
        }
        lastLabelIndex = position;
        setAbilities(position);
    }

    /**
     * type indexes variousAbilities; a null list or an index past its end leaves the text and
     * chart as they were.
     */
    private void setAbilities(int type) {
        if (variousAbilities != null && variousAbilities.size() > type) {
            List<FilterBean> ability = variousAbilities.get(type).getAbility();
            String Analyze = variousAbilities.get(type).getAnalyze();
            tv_ability_analysis_analyze.setText(Analyze);
            // Sorts the list in place by orderNo. The comparator is typed on Capability, which
            // compiles only because FilterBean is a Capability subtype.
            Collections.sort(ability, new Comparator<Capability>() {
                public int compare(Capability object1, Capability object2) {
                    return object1.getOrderNo().compareTo(object2.getOrderNo());
                }
            });
            // Bar colours go by sorted position: the first four take these in turn and any later
            // bar takes app_color.
            int[] basicColor = new int[]{R.color.color_my_score, R.color.color_school_grade_score, R.color.color_grade_average_score, R.color.color_average_score};
            List<BarChartBean> list = new ArrayList<>(ability.size());
            for (int i = 0; i < ability.size(); i++) {
                Capability capability = ability.get(i);
                list.add(i, new BarChartBean(capability.getName(), capability.getValue(), i < basicColor.length ? basicColor[i] : R.color.app_color));
            }
            // Scale 100 with unit 分, so the y axis runs 0 to 110 and a bar value of 80 is labelled
            // 80.00分.
            setChartData(chart_basic_five_ability_analysis, 100, "分", list);
        }
    }

    @Override
    public void returnReportAbilityBasic(BaseResponse<AbilityBasicBean> returnData) {
        if (returnData.success()) {
            //获取报告书成功
            AbilityBasicBean data = returnData.data;
            if (data != null) {
                //                基本能力数据
                List<ContrastScoreDTO> contrastScore = data.getContrastScore();
                if (contrastScore != null) {
                    // Sorted in place by orderNo so the bars follow the server's order.
                    Collections.sort(contrastScore, new Comparator<ContrastScoreDTO>() {
                        public int compare(ContrastScoreDTO object1, ContrastScoreDTO object2) {
                            return object1.getOrderNo().compareTo(object2.getOrderNo());
                        }
                    });
                    List<BarChartBean> list = new ArrayList<>(contrastScore.size());
                    // The first four bars alternate between two shades; a fifth or later bar takes
                    // color_my_score.
                    int[] basicColor = new int[]{R.color.color_my_score, R.color.color_9bd7d6, R.color.color_my_score, R.color.color_9bd7d6};
                    for (int i = 0; i < contrastScore.size(); i++) {
                        ContrastScoreDTO dto = contrastScore.get(i);
                        // getValue() here returns a boxed number that is turned into a float,
                        // while Capability values are passed as they are.
                        list.add(i, new BarChartBean(dto.getName(), dto.getValue().floatValue(), i < basicColor.length ? basicColor[i] : R.color.color_my_score));
                    }
                    setChartData(chart_basic_report, 100, "分", list);
                }
                tv_basic_analyze.setText(data.getAnalyze());
                Recommend recommend = data.getRecommend();
                // Called even when recommend is null, so the text view still gets its click
                // listener.
                setRecommend(recommend, tv_basic_recommend);
                //                雷达图
                List<Capability> fiveCapabilities = data.getFiveCapabilities();
                // The radar is drawn only when there is at least one capability; sorting by
                // orderNo lines up the entries and the corner labels for setRadarData.
                if (fiveCapabilities != null && fiveCapabilities.size() > 0) {
                    Collections.sort(fiveCapabilities, new Comparator<Capability>() {
                        public int compare(Capability object1, Capability object2) {
                            return object1.getOrderNo().compareTo(object2.getOrderNo());
                        }
                    });
                    setRadarChart(chart_radar, fiveCapabilities);
                }
            }
        } else {
            ToastUtils2.showToast(returnData.msg);
        }
    }

    @Override
    public void returnReportAbilityCorrectRate(BaseResponse<CorrectRateBean> returnData) {
        if (returnData.success()) {
            //获取报告书成功
            CorrectRateBean data = returnData.data;
            if (data != null) {
                List<Capability> contrastScore = data.getCapability();
                if (contrastScore != null) {
                    // Sorted in place by orderNo so the bars follow the server's order.
                    Collections.sort(contrastScore, new Comparator<Capability>() {
                        public int compare(Capability object1, Capability object2) {
                            return object1.getOrderNo().compareTo(object2.getOrderNo());
                        }
                    });
                    List<BarChartBean> list = new ArrayList<>(contrastScore.size());
                    // Five colours for the first five bars; any later bar takes app_color.
                    int[] basicColor = new int[]{R.color.color_a, R.color.color_b, R.color.color_c, R.color.color_d, R.color.color_e};
                    for (int i = 0; i < contrastScore.size(); i++) {
                        Capability dto = contrastScore.get(i);
                        list.add(i, new BarChartBean(dto.getName(), dto.getValue(), i < basicColor.length ? basicColor[i] : R.color.app_color));
                    }
                    // Percent unit, so a bar at 85 is labelled 85.00% and the axis tops out at
                    // 110.
                    setChartData(chart_basic_correct_rate, 100, "%", list);
                }
                tv_basic_correct_rate_analyze.setText(data.getAnalyze());
                Recommend recommend = data.getRecommend();
                setRecommend(recommend, tv_basic_correct_rate_recommend);
            }
        } else {
            ToastUtils2.showToast(returnData.msg);
        }
    }

    @Override
    public void returnReportAnalysis(BaseResponse<ReportAnalysisBean> returnData) {
        if (returnData.success()) {
            //获取报告书成功
            ReportAnalysisBean data = returnData.data;
            if (data != null) {
                // Fills the combined summary block at the end of the page.
                tv_analysis_analyze.setText(data.getAnalyze());
                Recommend reportRecommend = data.getReportRecommend();
                setRecommend(reportRecommend, tv_analysis_recommend);
            }
        } else {
            ToastUtils2.showToast(returnData.msg);
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }


    /**
     * Renders the recommendation as HTML when it has text and leaves the view's current text
     * otherwise. The click listener is set in either case and hands the same Recommend, possibly
     * null, to openBooksRecommend.
     */
    private void setRecommend(Recommend ability, TextView textView) {
        if (ability != null && null != ability.getRecommend()) {
            String text = ability.getRecommend();
            textView.setText(Html.fromHtml(text));
        }
        textView.setOnClickListener(v -> openBooksRecommend(ability, v));
    }

    // 设置雷达数据
    private void setRadarChart(RadarChart mChart, List<Capability> data) {
        // Styles the radar web and fixes the value axis at 0 to 100, the same range as the scores.
        mChart.getDescription().setEnabled(false);
        mChart.setWebLineWidth(1f);
        mChart.setWebColor(Color.GRAY);
        mChart.setWebLineWidthInner(1f);
        mChart.setWebColorInner(mContext.getResources().getColor(R.color.divider_line));
        mChart.setWebAlpha(50);
        YAxis yAxis = mChart.getYAxis();
        yAxis.setTextColor(mContext.getResources().getColor(R.color.divider_line));
        mChart.getYAxis().setAxisMinimum(0f);
        mChart.getYAxis().setAxisMaximum(100f);
        // With exactly five capabilities that all score 0 the value-axis labels are hidden. Any
        // nonzero score, or a count other than five, leaves them shown.
        if (data.size() == 5) {
            yAxis.setEnabled(!(data.get(0).getValue() == 0 && data.get(1).getValue() == 0 && data.get(2).getValue() == 0 && data.get(3).getValue() == 0 && data.get(4).getValue() == 0));
        }

        // Six forced labels over 0 to 100 give steps of 20: 0, 20, 40, 60, 80 and 100.
        yAxis.setLabelCount(6, true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        xAxis.setLabelCount(5, false);
        xAxis.setTextSize(12);
        xAxis.setSpaceMin(50f);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(100);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);

        xAxis.setCenterAxisLabels(true);
        // Maps axis positions 0 to 4 to the sorted capabilities' names; any other position,
        // fractional ones included, gets an empty label, so at most five corners are named.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (v == 0.0f) {
                    return data.get(0).getName();
                } else if (v == 1.0f) {
                    return data.get(1).getName();
                } else if (v == 2.0f) {
                    return data.get(2).getName();
                } else if (v == 3.0f) {
                    return data.get(3).getName();
                } else if (v == 4.0f) {
                    return data.get(4).getName();
                }
                return "";
            }
        });
        mChart.getLegend().setEnabled(false);
        setRadarData(mChart, data);
    }

    private void setRadarData(RadarChart mChart, List<Capability> list) {
        // Each entry goes in at index orderNo - 1, which needs order numbers running 1 to n with
        // no gaps. ArrayList.add rejects an index past the current size, and the sort by orderNo
        // in the caller puts each entry at the current end.
        List<RadarEntry> entries = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            Capability capability = list.get(i);
            float val = capability.getValue();
            // 按序号放入对应位置
            entries.add(capability.getOrderNo() - 1, new RadarEntry(val));
        }
        RadarDataSet mpRadarDataSet = new RadarDataSet(entries, "");
        mpRadarDataSet.setColor(mContext.getResources().getColor(R.color.app_color));
        mpRadarDataSet.setDrawFilled(true);
        mpRadarDataSet.setDrawValues(true);
        mpRadarDataSet.setFillColor(Color.parseColor("#D3F8F8"));
        mpRadarDataSet.setValueTextSize(12f);
        mpRadarDataSet.setValueTextColor(mContext.getResources().getColor(R.color.color_orange));
        mpRadarDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values show two decimals, so 87.5 is drawn as 87.50.
                return new DecimalFormat("0.00").format(value);
            }
        });
        RadarData mData = new RadarData(mpRadarDataSet);

        mChart.setData(mData);
        mChart.invalidate();
    }


    /**
     * Builds one BarDataSet per bar so that each bar carries its own colour and name. Bar i sits
     * at x = i, and the x formatter turns that back into data.get(i).getName(). count sets the
     * axis scale and unit is added to each value label, so a value of 72.5 with unit 分 reads
     * 72.50分.
     */
    private void setChartData(BarChart mChart, int count, String unit, List<BarChartBean> data) {
        mChart.getLegend().setEnabled(false);
        // X轴设定
        setXAxis(mChart, data.size(), new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return data.get((int) value).getName();
            }
        });
        // 保证Y轴从0开始，不会出现负数
        setYAxis(mChart, count);

        // A raw List is used here so it can be passed straight to the BarData constructor.
        List dataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ArrayList<BarEntry> values = new ArrayList<>();
            values.add(new BarEntry(i, data.get(i).getValue()));
            BarDataSet set1;
            set1 = new BarDataSet(values, data.get(i).getName());
            set1.setColor(mContext.getResources().getColor(data.get(i).getBarColor()));

            set1.setValueTextColor(mContext.getResources().getColor(R.color.color_orange));
            set1.setValueTextSize(12f);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return new DecimalFormat("0.00").format(value) + unit;
                }
            });
            dataSets.add(set1);
        }
        BarData barData = new BarData(dataSets);
        // Each bar fills 0.4 of its unit-wide slot, which leaves a gap between neighbouring bars.
        barData.setBarWidth(0.4f);


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false); // 隐藏右侧Y轴
        mChart.setData(barData);

        mChart.getDescription().setEnabled(false);
        mChart.invalidate();
        // Touch is turned off, so the chart cannot be zoomed, dragged or highlighted.
        mChart.setTouchEnabled(false);
    }


    /**
     * 为chart设定Y轴总是从0开始
     *
     * @param mChart
     * @param max    图表最大值
     */
    private void setYAxis(BarChart mChart, int max) {
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false); // 隐藏右侧Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        //让图表的最大值比实际值大一点，不然显示不全
        leftAxis.setAxisMaximum((float) (max * 1.1));
        // Labels sit outside the plot area so they never overlap the bars.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setGridColor(Color.parseColor("#F5F5F5"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(Color.GRAY);
    }

    /**
     * 设置X轴的显示
     *
     * @param mChart
     * @param count
     * @param formatter
     */
    private void setXAxis(BarChart mChart, int count, ValueFormatter formatter) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per bar, so each whole index from 0 to count - 1 gets a name from the caller's
        // formatter.
        xAxis.setLabelCount(count);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1.2f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(formatter);
        xAxis.setYOffset(2);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_normal));
        xAxis.setGranularity(1f);
    }


}
