/*
 * Shows recommended books for a grade and an ability type taken from the launching intent, lets
 * the user tick books, and submits the ticked ones as an order. initView reads the extras, builds
 * the adapter and the refresh layout, then starts a refresh whose listener calls listRequest. The
 * presenter answers through returnRecommendProduct, which replaces mData and hands it to the
 * adapter. Row clicks either flip a bean's select flag or open product details. The submit click
 * sends the ticked beans to the presenter, and its reply in returnAddOrder opens settlement or
 * shows the server message.
 */
package com.torletia.parent.ui.activity.book.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.BooksRecommendBean;
import com.torletia.parent.bean.BooksRecommendResponse;
import com.torletia.parent.ui.activity.ProductDetailsActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.page.BaseResponse;
import app.util.LogUtils;
import app.common.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图书推荐
 */
public class BooksRecommendActivity extends BaseActivity<EvaluationReportPresenter, BooksRecommendModel> implements BooksRecommendContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_select_text)
    public TextView tv_select_text;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Rows are looked up here by adapter position, so this must be the list last given to the
     * adapter, in the same order; it is replaced only when a response carries non-null data.
     */
    private List<BooksRecommendBean> mData = new ArrayList<>();
    /**
     * Both grade and abilityType default to 0 when the intent lacks the extra, and they are sent
     * unchanged as the request's grade and abilityType.
     */
    private int grade;
    private int abilityType;
    public BooksRecommendAdapter adapter;


    private void onRefresh(RefreshLayout refreshLayout) {
        listRequest();
    }

    /**
     * Only pull-to-refresh is enabled, and there is no paging: each refresh reloads the whole list
     * with the same grade and abilityType.
     */
    private void initSmartRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void listRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("grade", grade);
        map.put("abilityType", abilityType);
        mPresenter.getRecommendProduct(map);
    }

    /**
     * Updates the count label and enables submit only for a positive count, e.g. 0 disables it and
     * 2 enables it.
     */
    private void setSubmitButton(int i){
        tv_select_text.setText("当前已选择" + i + "本能力图书");
        tv_submit.setEnabled(i > 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_books_recommend;
    }

    public void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BooksRecommendAdapter(R.layout.item_books_recommend);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // Only these two child views fire the listener below; other taps on a row do nothing.
        adapter.addChildClickViewIds(R.id.ll_select, R.id.tv_button);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_select) {
                    if (mData != null) {
                        BooksRecommendBean bean = mData.get(position);
                        // The bean's flag is flipped in place, and notifyItemChanged redraws just
                        // that row so its checkbox follows the new flag.
                        bean.setSelect(!bean.isSelect());
                        mData.set(position, bean);
                        baseQuickAdapter.notifyItemChanged(position);
                        //当前选中数量
                        int i = 0;
                        // The count is recomputed over all beans rather than adjusted by one, e.g.
                        // three rows with the first two ticked give 2.
                        for (BooksRecommendBean data : mData){
                            if (data.isSelect()){
                                i++;
                            }
                        }
                        setSubmitButton(i);
                    }
                } else if (id == R.id.tv_button) {
                    if (mData != null){
                        BooksRecommendBean bean = mData.get(position);
                        if (bean != null){
                            // The details screen receives the row's productId and salesType as
                            // extras under those same keys.
                            startActivity(new Intent(mContext, ProductDetailsActivity.class)
                                    .putExtra("productId", bean.getProductId())
                                    .putExtra("salesType",bean.getSalesType()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("图书推荐");
        // These must be read before autoRefresh below, because the refresh listener builds the
        // request from them.
        grade = getIntent().getIntExtra("GRADE",0);
        abilityType = getIntent().getIntExtra("ABILITY",0);
        // The adapter and the refresh listener are set up first, so the refresh started next has a
        // listener to call and its reply has an adapter to fill.
        initAdapter();
        initSmartRefresh();
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
    }

    /**
     * Both stopLoading and showErrorTip end the refresh animation; on failure the presenter calls
     * stopLoading and then showErrorTip, so finishRefresh runs twice.
     */
    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
    }

    /**
     * Fast clicks are filtered per view id here, on top of the binding's DebouncingOnClickListener.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        //重复点击过滤
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                break;
            case R.id.tv_submit:
                //提交按钮
                List<Map<String, Object>> list = new ArrayList<>();
                // Only ticked beans are collected, each as a map of productId and salesType; with
                // none ticked, an empty list is still sent.
                for (BooksRecommendBean bean : mData){
                    if (bean.isSelect()){
                        Map<String, Object> map = new HashMap<>();
                        map.put("productId", bean.getProductId());
                        map.put("salesType", bean.getSalesType());
                        list.add(map);
                    }
                }
                mPresenter.addOrder(list);
                break;
        }
    }

    @Override
    public void returnRecommendProduct(BooksRecommendResponse response) {
        // The empty view is set before the success check, so whenever the adapter holds no rows
        // that layout is shown, whatever the outcome.
        adapter.setEmptyView(R.layout.layout_empty);
        // On a failed response nothing changes: the previous rows and the previous count stay.
        if (response.success()) {
            try {
                if (response.data != null) {
                    mData = response.data;
                    // After the swap, the count label is set to the list size rather than to the
                    // number of ticked beans, e.g. five rows give a count of 5 and enable submit.
                    adapter.setNewInstance(mData);
                }
                //初始当前已选择推荐数量
                setSubmitButton(mData.size());
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }
    }

    @Override
    public void returnAddOrder(BaseResponse<String> response) {
        // Settlement opens only when the call succeeded and returned an order number, which is
        // passed as orderNo; otherwise the server's msg is shown in a toast.
        if (response.success() && response.data != null){
            Intent intent = new Intent(this, SettlementActivity.class);
            intent.putExtra("orderNo", response.data);
            startActivity(intent);
        }else {
            ToastUtils2.show(response.msg);
        }
    }
}
