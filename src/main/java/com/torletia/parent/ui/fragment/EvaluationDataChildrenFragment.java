/*
 * Shows a paged, pull-to-refresh list of evaluation results for the current child, filtered by the
 * read type from the READ_TYPE argument. initView builds the list and the refresh listeners and
 * requests page 1. Each request carries the saved token, currentPage, a page size of 10, the type,
 * and the child id read from SpUtils at request time. The presenter answers through
 * returnEvaluationData on success or showErrorTip on failure, and both use isLoadMore to tell a
 * refresh reply from a load-more reply. The listeners set currentPage and isLoadMore just before
 * each request.
 */
package com.torletia.parent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.LookWrongBean;
import com.torletia.parent.ui.adapter.EvaluationDataAdapter;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataContract;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataModel;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.base.BaseFragment;
import app.core.base.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDataChildrenFragment extends BaseFragment<EvaluationDataPresenter, EvaluationDataModel> implements
        EvaluationDataContract.View {

    /**
     * Read type sent with every request; stays 0 when no arguments are given.
     */
    public int type;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public EvaluationDataAdapter evaluationDataAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    private List<EvaluationData.DataList> dataList = new ArrayList<>();
    /**
     * Next page to request: refresh resets it to 1, load-more adds 1, and a failed load-more takes
     * the 1 back.
     */
    public int currentPage = 1;
    private boolean isLoadMore = false;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_lookwrong;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            type = getArguments().getInt("READ_TYPE");
        }

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; rows arrive only through returnEvaluationData.
        evaluationDataAdapter = new EvaluationDataAdapter(R.layout.item_evaluation, dataList);
        rvList.setAdapter(evaluationDataAdapter);

        //刷新设置
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 2 this asks for page 3.
                currentPage++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getData();
            }
        });

        getData();

    }

    private void getData() {
        // The child id is read on every request, so a change of child applies on the next refresh
        // without recreating the fragment.
        mPresenter.evaluationDataRequest(new LookWrongBean(App.getSavedToken(), currentPage, "10", type,
                SpUtils.getString(getActivity(), "CHILD_ID")));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated layout; the list, refresh layout and empty
        // layout are all used after a reply.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showLoading(String loadingContent) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        if (isLoadMore) {
            // If page 4 fails, currentPage goes back to 3 and the next load-more asks for page 4
            // again.
            currentPage--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    //返回测评列表
    @Override
    public void returnEvaluationData(EvaluationData evaluationData) {
        List<EvaluationData.DataList> data = evaluationData.data;

        // Load-more inserts the new page after the current items; an empty page only stops the
        // loading indicator.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (data != null && data.size() > 0) {
                int size = dataList.size();
                evaluationDataAdapter.addData(size, data);
            }
        } else {
            refreshLayout.finishRefresh();
            if (data != null && data.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);

                // dataList now points at the reply's list, and its size gives the insert position
                // for the next load-more.
                dataList = data;

                evaluationDataAdapter.setNewInstance(data);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

}
