/*
 * Lists the shares for one book in a refreshable list, ten per request. The book id is read from
 * the arguments in initView. The page then reloads from page 1 on a pull and on the
 * "refresh_noteList" event, and load-more moves to the next page. Answers arrive in
 * returnShareList; a transport failure goes through showErrorTip, which closes the indicators and
 * undoes a load-more bump.
 */
package com.torletia.parent.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.model.ReadShareModel;
import com.torletia.parent.ui.adapter.ReadShareAdapterNew;

import app.base.BaseFragment;
import app.common.ToastUtils2;
import app.mvp.ShareView;
import app.page.BaseResponse;
import app.presenter.ShareListPresenter;

import java.util.ArrayList;

/**
 * The "读后分享" page of BookDetailActivity: the shares written about the book passed as "BOOKID",
 * ten per request. Likes, replies, rewards and shares are posted by ReadShareAdapterNew and handled
 * by BookDetailActivity, which posts "refresh_noteList" when the list should be reloaded.
 */
public class ReadShareFragment extends BaseFragment<ShareListPresenter, ReadShareModel> implements ShareView {

    public RecyclerView rvList;
    public SmartRefreshLayout refreshLayout;

    private ReadShareAdapterNew adapter;
    /**
     * Pages start at 1. Refresh and refresh_noteList reset it; load-more raises it before the
     * request.
     */
    private int currentPage = 1;
    /**
     * Null when there are no arguments; the request still sends it.
     */
    private String mBookId;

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
            mBookId = getArguments().getString("BOOKID");
        }
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new ReadShareAdapterNew(R.layout.item_notes, new ArrayList<>());
        rvList.setAdapter(adapter);
        // The cast assumes the RecyclerView's default item animator. A list whose animator was
        // removed skips this step.
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        if (itemAnimator != null) {
            //去除局部刷新的闪烁
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised first, so the request asks for the next page. showErrorTip
                // lowers it again.
                currentPage++;
                getShareList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getShareList();
            }
        });
        getShareList();
        // The event's payload is ignored. Any "refresh_noteList" reloads the whole list from page
        // 1, just as a pull does.
        mRxManager.on("refresh_noteList", o -> {
            currentPage = 1;
            getShareList();
        });
    }

    private void getShareList() {
        // The page is sent as a string, along with the saved token, the book id and a page size of
        // "10".
        mPresenter.requestShareList(App.getSavedToken(), mBookId, String.valueOf(currentPage), "10");
    }

    /**
     * This list answers with rspCode/rspMsg; only "200" fills the page.
     */
    @Override
    public void returnShareList(ShareListBean shareList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // Calling equals on the literal makes a null rspCode count as failure instead of throwing.
        if ("200".equals(shareList.rspCode)) {
            setPaging(currentPage, shareList.pages, adapter, refreshLayout, shareList.data);
        } else {
            // On this branch only a message is shown; currentPage is left as it is.
            ToastUtils2.show(shareList.rspMsg);
        }
    }

    /**
     * Likes on this page normally go through BookDetailActivity's presenter, which updates the row
     * itself. A support answer that reaches this page redraws the rows.
     */
    @Override
    public void returnSupportResult(BaseResponse result) {
        if (result.success()) {
            // Redraws every row, because the answer does not say which row it concerns.
            adapter.notifyDataSetChanged();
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtils2.show(msg);
    }
}
