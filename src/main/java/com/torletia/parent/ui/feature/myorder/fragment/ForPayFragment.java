/*
 * Shows one paged list of orders, requested with order type 1, and lets the user delete an order
 * after confirming it. initView builds the adapter and a countdown center bound to the
 * RecyclerView, requests page 1, and subscribes to two bus events: one reloads the list and the
 * other opens a delete confirmation whose confirm button calls the presenter's removeOrder. The
 * presenter answers through returnMyOrderList, returnRemoveOrder or showErrorTip. All of these
 * read or adjust the shared currentPage, so each request carries the value currentPage held when
 * it was sent.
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

import app.config.Constants;
import app.common.ToastUtils2;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import app.page.BaseResponse;
import app.base.BaseFragment;
import e.p.resources.ConfirmDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ForPayFragment extends BaseFragment<MyOrderPresenter, MyOrderModel> implements MyOrderContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyOrderAdapter adapter;
    /**
     * 1-based number of the last requested page. Pull-to-refresh, the reload event and a
     * successful delete reset it to 1, load-more raises it before requesting, and a failed request
     * steps it back.
     */
    public int currentPage = 1;
    /**
     * Order type put into every list request this fragment sends.
     */
    public int type = 1;
    /**
     * Handed to the adapter when it is built; a page-1 result replaces the adapter's data through
     * setNewInstance rather than filling this list.
     */
    public List<OrderResponse.OrderList> dataList = new ArrayList<>();
    /**
     * Set only in initAdapter and cleared of observers in onDestroyView, so initView must have run
     * before the view is destroyed.
     */
    private ICountDownCenter countDownCenter;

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
        // Runs after initAdapter so that the first response already has an adapter and refresh
        // layout to update.
        getMyOrderList();

        mRxManager.on(Constants.REFRESH_ORDER_EVENT, o -> {
            // Reloads the list starting again from page 1.
            currentPage = 1;
            refreshOrderList(o);
        });
        // Only the dialog's confirm button calls removeOrder with the event's order number; its
        // result comes back in returnRemoveOrder, while cancel just closes the dialog.
        mRxManager.on("order_cancel_1", new Consumer<MyOrderTranBean>() {
            @Override
            public void accept(MyOrderTranBean bean) {
                String orderNo = bean.orderNo;
                MessageDialog dialog = new MessageDialog(requireContext());
                dialog.setMessage("是否要删除该订单?")
                        .setConfirmText(requireContext().getString(R.string.common_confirm))
                        .setCancelText(requireContext().getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                mPresenter.removeOrder(new GetRemoveOrderBean(
                                        orderNo));
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the countdown center's observers together with the view it was bound to.
        countDownCenter.deleteObservers();
    }

    /**
     * The payload is not used; the caller has already set currentPage to 1, so this reloads the
     * first page.
     */
    private void refreshOrderList(Object o) throws Throwable {
        getMyOrderList();
    }

    private void getMyOrderList() {
        // Each request is built from the current page, the type and the fixed third argument "10".
        mPresenter.getMyOrderList(new MyOrderBean(currentPage, type, "10"));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The center is created before the adapter because the adapter takes it, and it is bound
        // to the RecyclerView only after the adapter is attached.
        countDownCenter = new Center(1000, true);
        adapter = new MyOrderAdapter(R.layout.item_myorder, dataList, countDownCenter);
        rvList.setAdapter(adapter);
        countDownCenter.bindRecyclerView(rvList);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getMyOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, showErrorTip lowers
                // it again so the next load-more asks for the same page.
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
        // Undoes the load-more increment. For example, a failed request for page 3 leaves
        // currentPage at 2, and a failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void returnMyOrderList(OrderResponse mOrderResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view and its message are set on every response, whatever its outcome.
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout flEmptyView = adapter.getEmptyLayout();
        if (flEmptyView != null) {
            TextView tvMessage = flEmptyView.findViewById(R.id.tv_massage);
            tvMessage.setText("您还没有相关的订单!");
        }
        // For an unsuccessful response only the refresh and load-more spinners above are stopped;
        // the list and currentPage stay as they were.
        if (mOrderResponse.success()) {
            List<OrderResponse.OrderList> data = mOrderResponse.data;
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    // Copies each order's inventoryRelease into its real-time value before the
                    // rows are shown.
                    data.get(i).setRealtime(data.get(i).inventoryRelease);
                }
                // Page 1 replaces the whole list and re-enables load-more; an empty first page
                // turns load-more off again.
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
                // Compares against the server's page count. With pages = 3, pages 1 and 2 keep
                // load-more open, while page 3 marks that there is no more data.
                if (mOrderResponse.pages > currentPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    refreshLayout.setNoMoreData(true);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A null data list turns load-more off, whatever page was requested.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void returnRemoveOrder(BaseResponse mResponse) {
        // Success means the code string equals "200". The message is shown as a toast either way,
        // and only a success reloads the list from page 1.
        boolean success = mResponse.code.equals("200");
        ToastUtils2.show(mResponse.msg);
        if (success) {
            currentPage = 1;
            getMyOrderList();
        }
    }
}
