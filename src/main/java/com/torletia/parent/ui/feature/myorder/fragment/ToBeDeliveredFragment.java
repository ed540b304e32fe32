/*
 * Shows one paged list of orders, requested with order type 2, with pull-to-refresh and load-more.
 * It uses no countdown center and handles no delete events. initView builds the adapter and
 * requests page 1. The presenter replies through returnMyOrderList or showErrorTip, which share
 * currentPage with the refresh listener, and returnRemoveOrder does nothing.
 */
package com.torletia.parent.ui.feature.myorder.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.ui.adapter.myorder.MyOrderAdapter;
import com.torletia.parent.ui.feature.myorder.MyOrderContract;
import com.torletia.parent.ui.feature.myorder.MyOrderModel;
import com.torletia.parent.ui.feature.myorder.MyOrderPresenter;

import app.page.BaseResponse;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ToBeDeliveredFragment extends BaseFragment<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyOrderAdapter adapter;
    public int currentPage = 1;
    /**
     * Order type put into every list request from this fragment.
     */
    public int type = 2;
    public List<OrderResponse.OrderList> dataList = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initAdapter();
        getMyOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void getMyOrderList() {
        // Each request is built from the current page, the type and the fixed third argument "10".
        mPresenter.getMyOrderList(new MyOrderBean(currentPage, type, "10"));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter is built without a countdown center, and returned orders are not given a
        // real-time value.
        adapter = new MyOrderAdapter(R.layout.item_myorder, dataList);
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; showErrorTip lowers it again if the
                // request fails.
                currentPage++;
                getMyOrderList();
            }
        });
    }


    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment, so a failed page 2 leaves currentPage at 1 and the next
        // load-more retries page 2.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void returnMyOrderList(OrderResponse mOrderResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout flEmptyView = adapter.getEmptyLayout();
        if (flEmptyView != null) {
            TextView tvMessage = flEmptyView.findViewById(R.id.tv_massage);
            tvMessage.setText("您还没有相关的订单!");
        }
        if (mOrderResponse.success()) {
            List<OrderResponse.OrderList> data = mOrderResponse.data;
            if (data != null) {
                // Page 1 replaces the list and re-enables load-more; an empty first page disables
                // it.
                if (currentPage == 1) {
                    adapter.setNewInstance(data);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    if (data.size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    adapter.addData(data);
                }
                // Load-more stays open only while the server's page count is above the current
                // page. For example, pages = 2 on page 2 marks the end of the data.
                if (mOrderResponse.pages > currentPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    refreshLayout.setNoMoreData(true);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A null data list turns load-more off.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Has no effect, since this fragment never calls removeOrder.
     */
    @Override
    public void returnRemoveOrder(BaseResponse mResponse) {
    }
}
