/*
 * Searches products by name and shows the results page by page, with pull-to-refresh and
 * load-more. Every request goes through getBookStoreData, which puts the name, currentPage and a
 * page size of 10 into a map for the presenter. The presenter answers through returnBookStore on a
 * response or showErrorTip on failure. currentPage is the shared state: a new search or a refresh
 * resets it to 1, load-more raises it, and a failed load lowers it again. The first request, sent
 * from initView, carries a null name.
 */
package com.torletia.parent.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.bean.BookStoreBean;
import com.torletia.parent.model.SearchProductListModel;
import com.torletia.parent.ui.adapter.ProductAdapter;

import app.base.BaseActivity;
import app.page.PageInfo;
import lib.frame.common.utils.EmojiUtils;
import app.common.click.ClickUtils;
import app.mvp.BookStoreView2;
import app.presenter.SearchPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProductActivity extends BaseActivity<SearchPresenter,SearchProductListModel> implements BookStoreView2 {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based number of the page last requested; getBookStoreData reads it when it builds the
     * map.
     */
    private int currentPage = 1;
    private ProductAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_product;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        initAdapter();
        getBookStoreData(null);
        et_search.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> handleSearchAction(v, actionId, event));
    }

    /**
     * Handles the keyboard's search action or an Enter key event. It returns true for both, so the
     * editor treats them as consumed even when the trimmed text is empty and nothing is sent.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String trim = et_search.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                // A new query always starts again from the first page.
                currentPage = 1;
                getBookStoreData(trim);
                EmojiUtils.hideKeyboard(et_search);
            }
            return true;
        }
        return false;
    }

    private void getBookStoreData(String productName) {
        Map<String, Object> map = new HashMap<>();
        // Null on the initial load. Other callers pass trimmed text, which can be empty on refresh
        // or load-more.
        map.put("productName", productName);
        map.put("currentPage", currentPage);
        map.put("pageSize", "10");
        mPresenter.requestSearchProducts(map);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(R.layout.item_product);
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Raised before the request so the map asks for the next page; showErrorTip rolls
                // it back if the request fails.
                currentPage++;
                String trim = et_search.getText().toString().trim();
                getBookStoreData(trim);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                currentPage = 1;
                String trim = et_search.getText().toString().trim();
                getBookStoreData(trim);
            }
        });
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment. If the request for page 3 fails, currentPage drops back
        // to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.iv_delete, R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_delete:
                // Only clears the text; the list keeps its last results until the next search or
                // refresh.
                et_search.setText(null);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void returnBookStore(PageInfo<List<BookStoreBean>> pages) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view and its "book not found, please re-enter" message are set on every
        // response, before paging, so they are ready if the list ends up with no items.
        adapter.setEmptyView(R.layout.layout_empty);
        FrameLayout emptyLayout = adapter.getEmptyLayout();
        if (emptyLayout != null) {
            TextView tvMessage = emptyLayout.findViewById(R.id.tv_massage);
            tvMessage.setText("抱歉,找不到该图书!\n请重新输入");
        }
        // Only a successful response is passed to setPaging with the current page, total page
        // count and data. A failed one just stops the refresh and load-more animations.
        if (pages.success()) {
            setPaging(currentPage, pages.pages, adapter, refreshLayout, pages.data);
        }
    }

}
