/*
 * Shows a paged list of orders for the fixed type 4. It supports pull-to-refresh and load-more.
 * Refresh resets currentPage to 1, and load-more increments it before calling
 * mPresenter.getMyOrderList. Results come back through returnMyOrderList or showErrorTip. Both end
 * the spinners, and a failed later page rolls the page number back. Removal callbacks are accepted
 * but do nothing.
 */
package com.torletia.parent.ui.feature.myorder.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.ui.adapter.myorder.MyOrderAdapter;
import com.torletia.parent.ui.feature.myorder.MyOrderContract;
import com.torletia.parent.ui.feature.myorder.MyOrderModel;
import com.torletia.parent.ui.feature.myorder.MyOrderPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseFragment;
import app.page.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View {

    public int currentPage = 1;
    /**
     * Fixed type value sent with every list request from this fragment.
     */
    public int type = 4;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyOrderAdapter adapter;
    public List<OrderResponse.OrderList> dataList = new ArrayList();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    /**
     * initAdapter runs before the first request so that the adapter and refresh listener exist
     * when returnMyOrderList uses them.
     */
    @Override
    public void initView() {
        /**
         *  适配器
         */
        initAdapter();

        /**
         *   获取数据
         */
        getMyOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getMyOrderList() {
        mPresenter.getMyOrderList(new MyOrderBean(currentPage, type, "10"));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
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
                // The page is advanced before the request; a failed or unsuccessful response moves
                // it back by one.
                currentPage++;
                getMyOrderList();
            }
        });
    }

    @Override
    public void showLoading(String loadTxt) {
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a failed load-more of page 4 leaves currentPage at 3, so the next load-more
        // repeats page 4.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnMyOrderList(OrderResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty view is set on every response, and its message text is replaced when the
        // layout exists.
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout frameLayout = adapter.getEmptyLayout();
        if (frameLayout != null) {
            TextView textView = frameLayout.findViewById(R.id.tv_massage);
            textView.setText("您还没有相关的订单!");
        }

        if (response.success()) {
            List<OrderResponse.OrderList> list = response.data;
            if (list != null) {
                // Page 1 replaces the adapter's list and resets the no-more-data state. An empty
                // page then turns load-more off.
                if (currentPage == 1) {
                    adapter.setNewInstance(list);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    if (list.size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    adapter.addData(list);
                }
                // Example: with pages=1, the first page already sets no-more-data and ends the
                // adapter's load-more.
                if (response.pages > currentPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    refreshLayout.setNoMoreData(true);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A successful response with null data disables load-more.
                refreshLayout.setEnableLoadMore(false);
            }
        } else if (currentPage > 1) {
            // An unsuccessful page beyond the first is rolled back, so that page is requested
            // again.
            currentPage--;
        }
    }

    /**
     * Required by the view contract; this fragment issues no removal requests.
     */
    @Override
    public void returnRemoveOrder(BaseResponse response) {
    }

}
