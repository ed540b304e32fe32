/*
 * Shows a paged list of evaluation reports, with a separate empty-state layout when there are
 * none. initView sets up the titles, adapter and refresh layout, then asks for page 1. The
 * presenter answers through returnList or showErrorTip. currentPage is the shared paging state:
 * pull-to-refresh resets it to 1, pull-up advances it before the request, and every failure path
 * steps it back so the next try asks for the same page. Taps on the help icon open a web page, the
 * back views finish the screen, and the empty-state button opens BookClassifyActivity.
 */
package com.torletia.parent.ui.feature.report;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.bean.ReportListResponse;
import com.torletia.parent.ui.activity.book.classify.BookClassifyActivity;
import com.torletia.parent.ui.html5.WebActivity;

import app.base.BaseActivity;
import app.common.ToastUtils2;
import app.common.click.ClickUtils;
import app.config.Constants;
import app.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationReportActivity extends BaseActivity<EvaluationReportPresenter, EvaluationReportModel>
        implements EvaluationReportContract.View {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title)
    public ViewGroup ll_title;
    @BindView(R.id.cl_empty)
    public ViewGroup cl_empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_empty)
    public ViewGroup ll_no_empty;
    @BindView(R.id.scroll_empty)
    public NestedScrollView scrollEmpty;
    @BindView(R.id.toolbar_empty)
    public LinearLayoutCompat toolbarEmpty;
    @BindView(R.id.tv_title_empty)
    public TextView tvTitleEmpty;
    public EvaluationReportAdapter adapter;
    /**
     * 1-based page number sent with each request. It is changed before the request goes out and
     * rolled back if that request fails.
     */
    public int currentPage = 1;

    /**
     * Load-more is turned back on here because a failed response in returnList switches it off. A
     * refresh is the way to recover from that.
     */
    private void refreshFirstPage(RefreshLayout refreshLayout) {
        currentPage = 1;
        refreshLayout.setEnableLoadMore(true);
        listRequest();
    }

    /**
     * The page is advanced before listRequest reads it. If page 3 fails, both failure paths step
     * currentPage back to 2, so the next pull-up asks for page 3 again.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        currentPage++;
        refreshLayout.setEnableLoadMore(true);
        listRequest();
    }

    /**
     * Load-more fires only on an explicit pull-up. It does not fire when the list is too short to
     * fill the screen, or automatically on reaching the bottom.
     */
    private void initSmartRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshFirstPage(refreshLayout1));
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Sends the current page and a fixed page size of 10. The page goes in as an integer and the
     * size as a string. The result comes back asynchronously through returnList or showErrorTip.
     */
    private void listRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", "10");
        mPresenter.getList(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_report;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initImmersionBar() {

    }
    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EvaluationReportAdapter(R.layout.item_evaluation_report);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initView() {
        tvTitle.setText("测评报告");
        tvTitleEmpty.setText("测评报告");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_question);
        initAdapter();
        initSmartRefresh();
         // The first load on opening uses currentPage, which starts at 1.
         listRequest();
        scrollEmpty.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The empty-state toolbar fades in over 1.5 times its own height. For a 100px
                // toolbar the distance is 150, so scrollY 75 gives alpha 75/150*255 = 127.5,
                // truncated to 127. Past 150 the solid color resource is used.
                float distance = toolbarEmpty.getHeight() * 1.5f;
                // 这里是背景透明度0~255,所以算比例的时候 手动乘以255
                if (scrollY <= distance) {
                    toolbarEmpty.setBackgroundColor(android.graphics.Color.argb((int) (scrollY / distance * 255),
                            47, 204, 203));
                } else {
                    toolbarEmpty.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_report_start));
                }
            }
        });

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Both indicators are finished because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The guard keeps the page from falling below 1 when the first page fails.
        if (currentPage > 1) {
            currentPage--;
        }
        // Puts the adapter's load-more module into its failed state.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @OnClick({R.id.ll_back, R.id.ll_back_empty, R.id.tv_empty_submit,R.id.ll_right_empty,R.id.iv_right})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within ClickUtils' window are ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_right:
            case R.id.ll_right_empty:
                // The help page URL is the app base URL plus the client type plus a fixed
                // report-description path.
                intent = new Intent(mContext, WebActivity.class).putExtra(Constants.H5_URL_KEY, App.getBaseUrl() + "helpCenter/" + App.getClientType() + "/report/listDescription");
                startActivity(intent);
                break;
            case R.id.ll_back_empty:
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_empty_submit:
                intent = new Intent(mContext, BookClassifyActivity.class);
                startActivity(intent);
                break;
        }
    }



    @Override
    public void returnList(ReportListResponse response) {
        // The indicators are stopped before the result is checked, so they end on success, empty
        // and server-failure alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (response.success()) {
            try {
                // Null or empty data on any page, including a later page, hides the list layout
                // and shows the empty layout.
                if (response.data != null && response.data.size() != 0) {
                    ll_no_empty.setVisibility(View.VISIBLE);
                    cl_empty.setVisibility(View.GONE);
                    List<EvaluationReportBean> dataList = response.data;
                    // The inherited setPaging gets the requested page, the server's total page
                    // count, the adapter, the refresh layout and the new rows.
                    setPaging(currentPage, response.pages, adapter, refreshLayout, dataList);
                    // In list state the status bar is white. In empty state it takes the toolbar's
                    // end color, so the bar and the header read as one block.
                    ImmersionBar.with(this)
                            .fitsSystemWindows(true)
                            .statusBarColorInt(Color.WHITE)
                            .navigationBarColorInt(Color.WHITE)
                            .autoDarkModeEnable(true)
                            .init();
                } else {
                    ll_no_empty.setVisibility(View.GONE);
                    cl_empty.setVisibility(View.VISIBLE);
                    ImmersionBar.with(this)
                            .fitsSystemWindows(true)
                            .statusBarColorInt(ContextCompat.getColor(mContext, R.color.color_report_start))
                            .navigationBarColorInt(Color.WHITE)
                            .autoDarkModeEnable(true)
                            .init();
                }
            } catch (Exception e) {
                LogUtils.error(e.getMessage());
            }
        } else {
            // On a server-reported failure the page is rolled back and load-more is disabled until
            // a refresh re-enables it. The server's message is then shown.
            if (currentPage > 1) {
                currentPage--;
            }
            refreshLayout.setEnableLoadMore(false);
            ToastUtils2.showToast(response.msg);
        }
    }
}
