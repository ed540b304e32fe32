/*
 * Shows a paged list of orders for the fixed type 99, and lets the user delete an order after
 * confirming in a dialog. Pull-to-refresh resets currentPage to 1, and load-more increments it;
 * every request goes through mPresenter.getMyOrderList. The presenter answers through
 * returnMyOrderList or showErrorTip, which end the refresh spinners and settle the paging state.
 * Two bus events drive the rest. A refresh event reloads from page 1, and a cancel event opens the
 * delete dialog. A successful removeOrder posts the refresh event again. A countdown center shared
 * with the adapter is bound to the list and must be cleared in onDestroyView.
 */
package com.torletia.parent.ui.feature.myorder.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetRemoveOrderBean;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.MyOrderTranBean;
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.ui.adapter.myorder.Center;
import com.torletia.parent.ui.adapter.myorder.ICountDownCenter;
import com.torletia.parent.ui.adapter.myorder.MyOrderAdapter;
import com.torletia.parent.ui.feature.myorder.MyOrderContract;
import com.torletia.parent.ui.feature.myorder.MyOrderModel;
import com.torletia.parent.ui.feature.myorder.MyOrderPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseFragment;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import app.config.Constants;
import app.common.ToastUtils2;
import e.p.resources.ConfirmDialog;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View {

    /**
     * Page number of the next or last requested page, starting at 1. It is rolled back by one when
     * a later page fails, so the next load-more asks for the same page again.
     */
    public int currentPage = 1;
    /**
     * Fixed type value sent with every list request made by this fragment.
     */
    public int type = 99;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private MyOrderAdapter adapter;
    /**
     * Initial list handed to the adapter. Later pages are appended or swapped through adapter
     * calls, not through this field.
     */
    public List<OrderResponse.OrderList> dataList = new ArrayList();
    /**
     * Countdown center shared by the adapter and the RecyclerView. It is created in initAdapter,
     * and its observers are removed in onDestroyView.
     */
    private ICountDownCenter countDownCenter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        /**
         *   获取数据
         */
        getMyOrderList();

        /**
         *  适配器
         */
        initAdapter();

        /**
         *  刷新订单列表事件
         */
        mRxManager.on(Constants.REFRESH_ORDER_EVENT, on -> {
            // Restarts from the first page, so the reloaded list replaces the current one.
            reloadMyOrderList(on);
        });

        /**
         *  删除订单事件
         */
        mRxManager.on(Constants.ORDER_CANCEL_EVENT, (MyOrderTranBean tranBean) -> {
            // Only opens the confirmation dialog; nothing is deleted unless the user confirms.
            showRemoveOrderDialog(tranBean);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every observer registered on the countdown center, so that none stay attached once
        // the view is gone.
        countDownCenter.deleteObservers();
    }

    private void getMyOrderList() {
        // Sends the current page and type; the result arrives asynchronously in returnMyOrderList
        // or showErrorTip.
        mPresenter.getMyOrderList(new MyOrderBean(currentPage, type, "10"));
    }

    /**
     * The event payload is ignored; any refresh event restarts paging at page 1.
     */
    private void reloadMyOrderList(Object on) throws Throwable {
        currentPage = 1;
        getMyOrderList();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Created before the adapter because the adapter's constructor takes it.
        countDownCenter = new Center(1000, true);
        adapter = new MyOrderAdapter(R.layout.item_myorder, dataList, countDownCenter);
        rvList.setAdapter(adapter);
        // Bound after setAdapter, so the center is attached to a list that already has its
        // adapter.
        countDownCenter.bindRecyclerView(rvList);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showErrorTip
                // moves it back; for example, 3 returns to 2.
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
        // Page 1 is never decremented, so currentPage stays at least 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnMyOrderList(OrderResponse response) {
        // Both are finished because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty view is set again on every response, and its message text is replaced whenever
        // the empty layout exists.
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout frameLayout = adapter.getEmptyLayout();
        if (frameLayout != null) {
            TextView textView = frameLayout.findViewById(R.id.tv_massage);
            textView.setText("您还没有相关的订单!");
        }

        if (response.success()) {
            List<OrderResponse.OrderList> list = response.data;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Copies each item's inventoryRelease into its realtime value before the items
                    // reach the adapter.
                    list.get(i).setRealtime(list.get(i).inventoryRelease);
                }
                // Page 1 replaces the whole list and resets the no-more-data state, so a fresh
                // refresh can page again.
                if (currentPage == 1) {
                    adapter.setNewInstance(list);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    // An empty first page turns load-more off, leaving only the empty view.
                    if (list.size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    adapter.addData(list);
                }
                // Example: with pages=3, pages 1 and 2 mark loading complete, while page 3 sets
                // no-more-data and ends the adapter's load-more.
                if (response.pages > currentPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    refreshLayout.setNoMoreData(true);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A successful response with null data disables further load-more.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void returnRemoveOrder(BaseResponse response) {
        boolean success = response.success();
        // The server message is shown whether or not the removal succeeded; only success triggers
        // a reload.
        ToastUtils2.show(response.msg);
        if (success) {
            // Subscribers to the refresh event, this fragment included, reload from the first page.
            RxBus.getInstance().post(Constants.REFRESH_ORDER_EVENT, true);
        }
    }

    /**
     * 删除订单
     */
    private void showRemoveOrderDialog(MyOrderTranBean tranBean) throws Throwable {
        // Captured here so that the confirm callback sends this order's number.
        String orderNo = tranBean.orderNo;
        new MessageDialog(requireContext())
                .setMessage("是否要删除该订单?")
                .setConfirm(requireContext().getString(R.string.common_confirm))
                .setCancel(requireContext().getString(R.string.common_cancel))
                .setCancelable(false)
                .setListener(new DialogClickListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // The result of the removal comes back through returnRemoveOrder.
                        mPresenter.removeOrder(new GetRemoveOrderBean(orderNo));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
