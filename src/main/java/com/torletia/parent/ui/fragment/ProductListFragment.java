/*
 * Lists the products of one sales type in a refreshable RecyclerView. initView reads the type,
 * builds the adapter, and makes the first request for page 1. Refresh and load-more change
 * currentPage and then request again. The presenter answers through returnBookStore, or through
 * showErrorTip on failure. Both close the refresh indicators and both undo a load-more page bump
 * that did not succeed.
 */
package com.torletia.parent.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.bean.BookStoreBean;
import com.torletia.parent.model.ProductListModel;
import com.torletia.parent.ui.adapter.ProductAdapter;

import app.base.BaseFragment;
import app.common.ToastUtils2;
import app.mvp.BookStoreView;
import app.page.PageInfo;
import app.presenter.BookStorePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of ProductActivity: the products of the sales type passed as "type_product", ten per
 * request, with pull-to-refresh and load-more. A row opens the product's details.
 */
public class ProductListFragment extends BaseFragment<BookStorePresenter, ProductListModel> implements BookStoreView {

    public RecyclerView rvList;
    public SmartRefreshLayout refreshLayout;

    private ProductAdapter adapter;
    /**
     * Pages start at 1. Refresh resets it, and load-more raises it before the request.
     */
    private int currentPage = 1;
    /**
     * Read from the "type_product" argument. It stays 0 when no arguments were given.
     */
    private int salesType;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        rvList = rootView.findViewById(R.id.rv_list);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (getArguments() != null) {
            salesType = getArguments().getInt("type_product");
        }
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new ProductAdapter(R.layout.item_product);
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request asks for the next page. A
                // failed answer lowers it again.
                currentPage++;
                getProductList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getProductList();
            }
        });
        // The first load asks for page 1 without waiting for a pull.
        getProductList();
    }

    private void getProductList() {
        Map<String, Object> map = new HashMap<>();
        map.put("salesType", salesType);
        map.put("currentPage", currentPage);
        // The page size is sent as the string "10", while the type and page are numbers.
        map.put("pageSize", "10");
        mPresenter.requestBookStore(map);
    }

    @Override
    public void returnBookStore(PageInfo<List<BookStoreBean>> pages) {
        // Both indicators are closed because the code does not record whether refresh or load-more
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view is set only once an answer arrives, so an empty screen is not shown
        // before the first load finishes.
        adapter.setEmptyView(R.layout.layout_empty);
        if (pages.success()) {
            // setPaging receives the page just requested and the server's page count, together
            // with the adapter, the layout and the rows.
            setPaging(currentPage, pages.pages, adapter, refreshLayout, pages.data);
        } else {
            // Undoes the load-more bump so that the next load-more asks for the same page again.
            // Example: on page 3, load-more sets the page to 4; if the request fails the page goes
            // back to 3. Page 1 is never lowered.
            if (currentPage > 1) {
                currentPage--;
            }
            ToastUtils2.show(pages.msg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils2.show(msg);
    }
}
