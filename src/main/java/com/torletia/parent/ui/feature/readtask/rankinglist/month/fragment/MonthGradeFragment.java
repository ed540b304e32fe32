/*
 * Shows one paged ranking list for the month and lets the user pull to refresh or scroll to load
 * more. initView reads READ_TYPE and title_type from the arguments and sets up the RecyclerView.
 * getData then uses title_type to pick one of four presenter loads. Each result comes back through
 * a returnRank callback into setData, which either appends or replaces the adapter's data.
 * currentPage and isLoadMore are shared between the request side and the callbacks: a request sets
 * them, and setData or showErrorTip reads them to finish the right indicator. The @BindView fields
 * are filled in onCreateView, after the base class inflates the view.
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
import com.torletia.parent.R;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.RankBean;
import com.torletia.parent.model.MonthRankingListModel;
import com.torletia.parent.ui.adapter.RankScoreAdapter;

import app.base.BaseFragment;
import app.mvp.RankView;
import app.presenter.RankPresenter;
import app.util.LogUtils;
import app.core.base.util.SpUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MonthGradeFragment extends BaseFragment<RankPresenter, MonthRankingListModel> implements RankView {
    /**
     * One-based page number sent with every request; onRefresh resets it to 1, onLoadMore raises
     * it, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Sent unchanged in every request; nothing in this class changes it.
     */
    private int dateType = 2;
    /**
     * Taken from the READ_TYPE argument and forwarded as the last request parameter.
     */
    private int rankType = 0;
    /**
     * Chooses the request in getData: 1 score, 2 note, 3 read, 4 AiDou; the default 0 matches
     * none, so no request is sent.
     */
    private int title_type = 0;//成绩，笔记，阅读时长
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private String token;
    private String studentId;
    /**
     * List the adapter is built over; a successful refresh reassigns it to the response's list.
     */
    private List<RankBean.Data> rankScoreList = new ArrayList<>();
    private RankScoreAdapter rankScoreAdapter;
    /**
     * Tells setData and showErrorTip whether the pending request appends a page (true) or replaces
     * the list (false).
     */
    private boolean isLoadMore = false;//是否加载更多

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_classranking;
    }

    @Override
    public void initView() {
        // With no arguments, rankType and title_type stay 0 and getData sends nothing.
        if (getArguments() != null) {
            rankType = getArguments().getInt("READ_TYPE");
            title_type = getArguments().getInt("title_type");
            LogUtils.d("传过来的type = " + rankType);
            currentPage = 1;
        }
        // Token and child id are read once here and reused for every later page request.
        token = SpUtils.get(requireActivity(), "TOKEN");
        studentId = SpUtils.get(requireActivity(), "CHILD_ID");
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setAdapter(rankScoreAdapter = new RankScoreAdapter(R.layout.item_rankinglist, rankScoreList));
        // The first load runs with currentPage 1 and isLoadMore false, so its result takes the
        // replace branch of setData.
        getData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 is shown this requests page 2 and marks the result to
                // be appended.
                currentPage++;
                isLoadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces whatever is listed.
                currentPage = 1;
                isLoadMore = false;
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields through MonthGradeFragment_ViewBinding; rlEmpty, rvList and
        // refreshLayout are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {
        // Undoes the increment from onLoadMore: if page 3 fails, currentPage returns to 2, so the
        // next load-more asks for page 3 again.
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * 获取数据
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

    private void getRankScore() {
        // Each request asks for "10" rows of the current page, along with the token, child id,
        // dateType and rankType.
        mPresenter.loadRankScore(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankNote() {
        mPresenter.loadRankNote(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankAiDou() {
        mPresenter.loadRankAiDou(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    private void getRankRead() {
        mPresenter.loadRankRead(new GetRankingListBean(token, currentPage, "10", studentId, dateType, rankType));
    }

    /**
     * All four result callbacks go through setData, because each delivers the same RankBean shape.
     */
    @Override
    public void returnRankScore(RankBean rankBean) {
        setData(rankBean);
    }

    @Override
    public void returnRankNote(RankBean rankBean) {
        setData(rankBean);
    }

    @Override
    public void returnRankAiDou(RankBean rankBean) {
        setData(rankBean);
    }

    @Override
    public void returnRankRead(RankBean rankBean) {
        setData(rankBean);
    }

    private void setData(RankBean rankBean) {
        // The response list may be null; both branches below check for null and empty before
        // touching the adapter.
        List<RankBean.Data> dataList = rankBean.data;
        // Load-more branch: a non-empty page is appended after the existing rows, and an empty
        // page leaves the list as it was.
        if (isLoadMore) {
            //加载更多，加载完成
            refreshLayout.finishLoadMore();
            //判断是否是零数据
            if (dataList != null && dataList.size() > 0) {
                rankScoreAdapter.addData(dataList);
            }
        } else {
            //刷新数据，结束刷新
            refreshLayout.finishRefresh();
            // Refresh branch: a non-empty page replaces the adapter's data and hides the empty
            // placeholder.
            if (dataList != null && dataList.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // Keeps the field pointing at the list the adapter now shows.
                rankScoreList = dataList;
                rankScoreAdapter.setNewInstance(dataList);
            } else {
                // An empty or null first page hides the list and shows rlEmpty instead.
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

}
