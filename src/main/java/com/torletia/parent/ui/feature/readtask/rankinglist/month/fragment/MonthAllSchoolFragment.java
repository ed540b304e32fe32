/*
 * Shows one page of the monthly ranking as a paged list with pull-to-refresh. initView reads
 * READ_TYPE and title_type from the arguments set by MonthEvaluationActivity, loads the token and
 * child id from preferences, attaches the adapter and requests page 1. Refresh resets to page 1,
 * and load-more moves on to the next page. title_type picks which of four presenter requests runs.
 * All four RankView result callbacks go to setData, which appends or replaces rows depending on
 * isLoadMore.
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

public class MonthAllSchoolFragment extends BaseFragment<RankPresenter, MonthRankingListModel> implements RankView {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    private String token, studentId;
    /**
     * One-based page sent with each request. It goes up before a load-more and back down if that
     * load fails.
     */
    private int currentPage = 1;
    /**
     * Fixed value sent with every request. Nothing in this class changes it.
     */
    private int dateType = 2;
    private RankScoreAdapter rankScoreAdapter;
    private List<RankBean.Data> rankScoreList = new ArrayList<>();
    private int rankType = 0;
    private int title_type = 0;
    /**
     * Tells setData and showErrorTip whether the pending reply is a load-more (append) or a
     * refresh (replace). The refresh listener sets it just before each request.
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
        // Without arguments, rankType and title_type stay 0, and getData then sends no request at
        // all.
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
        // The first request runs before the listener is set. isLoadMore is still false, so its
        // reply replaces the list and ends the refresh state.
        getData();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request, so the request carries the next page. For
                // example, after page 1 a load-more sends 2.
                currentPage++;
                isLoadMore = true;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getData();
            }
        });
    }




    private void setData(RankBean bean) {
        // A reply whose data is null or empty is treated as having no rows.
        List<RankBean.Data> list = bean.data;
        // A load-more with no rows only ends the spinner and leaves the list as it is. Pulling
        // again asks for the page after that.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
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
                // A refresh with rows makes the returned list both the field and the adapter's
                // data, so later appends go after these rows. With no rows the list is hidden
                // behind the empty view, but the adapter keeps its old rows.
                rankScoreList = list;
                rankScoreAdapter.setNewInstance(rankScoreList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);

            }
        }
    }

    private void getRankScore() {
        // All four requests send the current page, the string "10", the child id, dateType and
        // rankType. Only the presenter method differs.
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
        // The numbers match the activity's titles. Any other value sends nothing.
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
        // Example: a load-more for page 3 fails, currentPage drops back to 2, and the next pull
        // asks for page 3 again. A failed refresh leaves the page at 1.
        if (isLoadMore) {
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
     * All four kinds share setData because the page shows any kind with the same adapter and item
     * layout.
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
        // Binds the annotated fields to the inflated view. rvList, rlEmpty and refreshLayout stay
        // null until this runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

}
