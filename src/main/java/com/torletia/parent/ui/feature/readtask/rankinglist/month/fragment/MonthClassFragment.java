/*
 * Shows the class page of the monthly ranking as a paged list with pull-to-refresh. initView takes
 * rankType and title_type from the arguments MonthEvaluationActivity sets, reads the token and
 * child id from preferences, attaches the adapter and asks for page 1. Pull-to-refresh goes back
 * to page 1, and pulling up fetches the next page. title_type decides which presenter request
 * getData sends. Every result callback hands the reply to setData, which uses isLoadMore to append
 * or replace. showErrorTip ends the spinner as failed and undoes the page step of a failed
 * load-more.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.month.fragment;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;
import com.torletia.parent.model.MonthRankingListModel;
import com.torletia.parent.ui.adapter.RankScoreAdapter;

import app.base.BaseFragment;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.mvp.RankView;
import app.presenter.RankPresenter;

import java.util.ArrayList;
import java.util.List;

public class MonthClassFragment extends BaseFragment<RankPresenter, MonthRankingListModel> implements RankView {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private String token, studentId;
    /**
     * One-based page number. It rises before each load-more and is lowered again on failure, so it
     * always names the last page asked for successfully or in flight.
     */
    private int currentPage = 1;
    /**
     * Constant sent with every request. It is never changed here.
     */
    private int dateType = 2;
    private int rankType = 0;
    private int title_type = 0;
    private RankScoreAdapter rankScoreAdapter;
    private List<RankBean.Data> rankScoreList = new ArrayList<>();
    /**
     * Records whether the reply in flight came from load-more (append) or refresh (replace). The
     * listener sets it before calling getData.
     */
    private boolean isLoadMore = false;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_classranking;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // With no arguments, both kinds stay 0 and getData sends nothing.
        if (getArguments() != null) {
            rankType = getArguments().getInt("READ_TYPE");
            title_type = getArguments().getInt("title_type");
            LogUtils.d("传过来的type = " + rankType);
            currentPage = 1;
        }
        token = SpUtils.getString(requireActivity(), "TOKEN");
        studentId = SpUtils.getString(requireActivity(), "CHILD_ID");

        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rankScoreAdapter = new RankScoreAdapter(R.layout.item_rankinglist, rankScoreList);
        rvList.setAdapter(rankScoreAdapter);
        // The first load runs with isLoadMore false, so its reply replaces the list and calls
        // finishRefresh.
        getData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 shown, a pull sets currentPage to 3 and requests it.
                currentPage++;
                isLoadMore = true;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, whatever the pages loaded before.
                currentPage = 1;
                isLoadMore = false;
                getData();
            }
        });
    }

    private void setData(RankBean bean) {
        // Null or empty data counts as no rows in both branches.
        List<RankBean.Data> list = bean.data;
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            // An empty load-more page appends nothing and keeps the current rows, and a later pull
            // asks for the following page.
            if (list != null && list.size() > 0) {
                // Append the next page after the items already shown
                int positionStart = rankScoreAdapter.getData().size();
                rankScoreAdapter.addData(positionStart,list);
            }
        } else {
            refreshLayout.finishRefresh();
            if (list != null && list.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // The returned list becomes both the field and the adapter data. On an empty
                // refresh the old rows stay in the adapter but are hidden behind rlEmpty.
                rankScoreList = list;
                rankScoreAdapter.setNewInstance(rankScoreList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getRankScore() {
        // The four requests send the same fields. They differ only in the presenter call: score,
        // read, note or AiDou.
        mPresenter.loadRankScore(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankRead() {
        mPresenter.loadRankRead(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));

    }

    private void getRankNote() {
        mPresenter.loadRankNote(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankAiDou() {
        mPresenter.loadRankAiDou(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));

    }

    private void getData() {
        // Kind 2 asks for notes and kind 3 for reading, matching the activity's titles. Values
        // outside 1 to 4 send no request.
        if (title_type == 1) {
            getRankScore();
        } else if (title_type == 2) {
            getRankNote();
        } else if (title_type == 3) {
            getRankRead();
        } else if (title_type == 4) {
            getRankAiDou();
        }
    }

    @Override
    public void showErrorTip(String s) {
        if (isLoadMore) {
            // A failed load-more rolls the page back one step, so the next pull retries the same
            // page. For example, failing on 4 returns to 3 and the next pull asks for 4 again.
            refreshLayout.finishLoadMore(false);
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Each kind's reply takes the same path into setData.
     */
    @Override
    public void returnRankScore(RankBean bean) {
        setData(bean);
    }

    @Override
    public void returnRankRead(RankBean bean) {
        setData(bean);

    }

    @Override
    public void returnRankNote(RankBean bean) {
        setData(bean);

    }

    @Override
    public void returnRankAiDou(RankBean bean) {
        setData(bean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // ButterKnife fills the annotated fields from the inflated view, so they are null before
        // this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
