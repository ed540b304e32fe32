/*
 * Shows one ranking list page by page. Arguments give the rank type and category, and preferences
 * give the token and child id. initView then asks the presenter for page 1. Each of the four
 * RankApiView callbacks passes its reply to setData. The refresh listener and the error path share
 * currentPage and isLoadMore, which are set before each request so that the reply is applied as a
 * replacement or as an appended page.
 */
package com.torletia.parent.ui.feature.readtask.rankinglist.week.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.torletia.parent.model.WeekRankingListModel;
import com.torletia.parent.ui.adapter.RankScoreAdapter;

import app.base.BaseFragment;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.mvp.RankApiView;
import app.presenter.RankPresenter2;

import java.util.ArrayList;
import java.util.List;

public class WeekGradeFragment extends BaseFragment<RankPresenter2, WeekRankingListModel> implements RankApiView {

    private String token, studentId;
    /**
     * currentPage starts at 1. dateType stays 1 for every request. rankType and title_type stay 0
     * if no arguments were given.
     */
    private int currentPage = 1, dateType = 1, rankType = 0, title_type = 0;
    private RankScoreAdapter rankScoreAdapter;
    private List<RankBean.Data> rankList = new ArrayList<>();
    /**
     * Set before each request and read when its reply arrives; a load-more leaves it true until
     * the next refresh.
     */
    private boolean isLoadMore = false;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Values 1 to 4 pick getRankScore, getRankNote, getRankRead or getRankAiDou. Any other value
     * sends nothing, so no callback follows.
     */
    private void getData() {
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


    private void getRankAiDou() {
        // Each request asks for pages of "10" rows; only the presenter method differs between the
        // four builders.
        mPresenter.requestRankAiDou(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankNote() {
        mPresenter.requestRankNote(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankRead() {
        mPresenter.requestRankRead(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankScore() {
        mPresenter.requestRankScore(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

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
        if (getArguments() != null) {
            rankType = getArguments().getInt("READ_TYPE");
            title_type  = getArguments().getInt("title_type");
            LogUtils.d("传过来的type = " + rankType);
            currentPage = 1;
        }

        token = SpUtils.getString(requireActivity(), "TOKEN");
        studentId = SpUtils.getString(requireActivity(), "CHILD_ID");
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rankScoreAdapter = new RankScoreAdapter(R.layout.item_rankinglist, rankList);
        rvList.setAdapter(rankScoreAdapter);

        // The first load runs with isLoadMore false, so its reply is treated as a refresh.
        getData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 1 is shown, so this requests page 2. If that fails, showErrorTip
                // returns the counter to 1.
                currentPage++;
                isLoadMore = true;
                getData();
            }
        });
    }


    @Override
    public void returnRankScore(RankBean resultBean) {
        setData(resultBean);
    }

    /**
     * isLoadMore, not the page number, chooses the branch. A load-more with null or no rows
     * changes nothing but the loading state. A refresh with rows replaces the list and shows it; a
     * refresh with none shows the empty view instead.
     */
    private void setData(RankBean resultBean) {
        List<RankBean.Data> rankBeanData = resultBean.data;
        if (isLoadMore) {
            //说明是加载
            refreshLayout.finishLoadMore();
            if (rankBeanData != null && rankBeanData.size() > 0) {
                // The insert index is the current row count, so a page that arrives after 10 rows
                // starts at position 10.
                int startPosition = rankScoreAdapter.getData().size();
                rankScoreAdapter.addData(startPosition, rankBeanData);
            }
        } else {
            refreshLayout.finishRefresh();
            if (rankBeanData != null && rankBeanData.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                rankList = rankBeanData;
                rankScoreAdapter.setNewInstance(rankList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void returnRankNote(RankBean resultBean) {
        setData(resultBean);
    }

    @Override
    public void returnRankRead(RankBean resultBean) {
        setData(resultBean);
    }

    @Override
    public void returnRankAiDou(RankBean resultBean) {
        setData(resultBean);
    }

    @Override
    public void showErrorTip(String msg) {
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
            // This reverts the increment made by onLoadMore so the failed page is fetched again.
            // false marks the load or refresh as failed.
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills rvList, rlEmpty and refreshLayout from the view returned by the
        // base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
