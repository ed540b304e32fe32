/*
 * Shows a paged, pull-to-refresh list of evaluation data. initView wires the list and the refresh
 * listeners and loads the first page, getData asks the presenter for currentPage, and the
 * presenter answers through returnEvaluationData or showErrorTip. The isLoadMore flag is set
 * before each request and tells those callbacks whether to replace the list or append to it.
 * currentPage is shared by the two listeners and the error path.
 */
package com.torletia.parent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.LookWrongBean;
import com.torletia.parent.ui.adapter.EvaluationDataAdapter;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataContract;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataModel;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataPresenter;

import app.base.BaseFragment;
import app.core.base.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDataTeacherFragment extends BaseFragment<EvaluationDataPresenter, EvaluationDataModel> implements EvaluationDataContract.View {

    private List<EvaluationData.DataList> dataList = new ArrayList<>();
    public EvaluationDataAdapter evaluationDataAdapter;
    /**
     * Read type taken from the READ_TYPE argument; it stays 0 when the fragment has no arguments,
     * and is sent with every request.
     */
    public int type;
    /**
     * One-based page index; refresh resets it to 1, and load-more advances it before the request
     * is made.
     */
    public int currentPage = 1;
    private boolean isLoadMore = false;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_lookwrong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; the returned unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("READ_TYPE");
        }
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        evaluationDataAdapter = new EvaluationDataAdapter(R.layout.item_evaluation, dataList);
        rvList.setAdapter(evaluationDataAdapter);
        refreshLayout.setOnRefreshListener(layout -> {
            isLoadMore = false;
            currentPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            isLoadMore = true;
            currentPage++;
            getData();
        });
        getData();

    }

    private void getData() {
        // Each request bundles the saved token, currentPage, the fixed "10", the read type and the
        // stored CHILD_ID.
        mPresenter.evaluationDataRequest(new LookWrongBean(App.getSavedToken(), currentPage,
                "10", type, SpUtils.get(getActivity(), "CHILD_ID")));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {
        if (isLoadMore) {
            // Undoes the increment made by the load-more listener so the failed page is asked for
            // again: a failed page 3 leaves currentPage at 2, and the next swipe requests page 3
            // again.
            currentPage--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void returnEvaluationData(EvaluationData evaluationData) {
        List<EvaluationData.DataList> dataLists = evaluationData.data;
        // A load-more answer with no items only ends the loading footer; nothing is appended and
        // the empty view is left as it was.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (dataLists != null && dataLists.size() > 0) {
                // Append the new page after the items already shown
                int position = dataList.size();
                evaluationDataAdapter.addData(position, dataLists);
            }
        } else {
            refreshLayout.finishRefresh();
            if (dataLists != null && dataLists.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // Points the field at the list now given to the adapter, so its size marks where
                // later pages are appended.
                dataList = dataLists;
                evaluationDataAdapter.setNewInstance(dataLists);
            } else {
                // No data: show the empty view
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }

        }
    }
}
