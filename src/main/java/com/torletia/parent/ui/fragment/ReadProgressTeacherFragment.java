/*
 * Shows one kind of reading progress for the child saved under "CHILD_ID", in a refreshable list
 * of ten books per request. The READ_TYPE argument picks which kind, and subclasses reuse the
 * whole class with a different argument. initView reads the type and starts page 1. The refresh
 * and load-more listeners then move currentPage and request again. Answers arrive in
 * returnReadProgress; a failure goes through showErrorTip and stopLoading.
 */
package com.torletia.parent.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ReadProgress;
import com.torletia.parent.bean.ReadProgressBean;
import com.torletia.parent.ui.adapter.ReadProgressAdapter;
import com.torletia.parent.ui.feature.readtask.readprogress.ReadProgressContract;
import com.torletia.parent.ui.feature.readtask.readprogress.ReadProgressModel;
import com.torletia.parent.ui.feature.readtask.readprogress.ReadProgressPresenter;

import app.base.BaseFragment;
import app.common.ToastUtils2;
import app.core.base.util.SpUtils;

import java.util.ArrayList;

/**
 * "老师发布" page of ReadProgressActivity: the current child's reading progress for the READ_TYPE
 * passed in the arguments (1 here), ten books per request, with pull-to-refresh and load-more.
 */
public class ReadProgressTeacherFragment extends BaseFragment<ReadProgressPresenter, ReadProgressModel> implements ReadProgressContract.View {

    public RecyclerView rvList;
    public SmartRefreshLayout refreshLayout;

    private ReadProgressAdapter adapter;
    /**
     * Taken from the "READ_TYPE" argument. It stays 0 when there are no arguments.
     */
    private int type;
    /**
     * Pages start at 1. Refresh resets it, and load-more raises it before the request.
     */
    private int currentPage = 1;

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
            // getInt gives 0 when the bundle lacks the key, and that 0 is then sent as the type.
            type = getArguments().getInt("READ_TYPE");
        }
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter starts with an empty list; rows arrive through setPaging.
        adapter = new ReadProgressAdapter(R.layout.item_readprogress, new ArrayList<>());
        rvList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised first, so the request asks for the next page. A failure
                // lowers it again.
                currentPage++;
                getReadProgress();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getReadProgress();
            }
        });
        // The first load asks for page 1 without waiting for a pull.
        getReadProgress();
    }

    /**
     * The child id comes from the "CHILD_ID" preference, as in the other read-task lists.
     */
    private void getReadProgress() {
        // The token and the child id are read again on every request, so a change to either
        // applies from the next refresh.
        mPresenter.readProgressRequest(new ReadProgressBean(App.getSavedToken(), currentPage, "10",
                type, SpUtils.getString(requireActivity(), "CHILD_ID")));
    }

    @Override
    public void returnReadProgress(ReadProgress readProgress) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        // Success is the string code "200". Calling equals on the literal makes a null code count
        // as failure instead of throwing.
        if ("200".equals(readProgress.code)) {
            setPaging(currentPage, readProgress.pages, adapter, refreshLayout, readProgress.data);
        } else {
            // Keeps load-more on the page that failed. Example: page 2 fails, so the page returns
            // to 1 and the next load-more asks for 2 again.
            if (currentPage > 1) {
                currentPage--;
            }
            ToastUtils2.show(readProgress.msg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * The presenter calls this on failure too, so the refresh indicators are closed here.
     */
    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorTip(String msg) {
        // Only the page is undone and the message shown here; the indicators are closed in
        // stopLoading.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtils2.show(msg);
    }
}
