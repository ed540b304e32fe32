/*
 * Shows a paged, pull-to-refresh list of news items of one type and opens a news detail screen on
 * tap. initView reads the type argument, sets up the list and the refresh listeners, then requests
 * page 1. Each request sends the saved token, currentPage as a string, a page size of 10 and the
 * type. The presenter answers through returnNewsList or showErrorTip, and both read isLoadMore to
 * tell whether the reply belongs to a refresh or to a load-more. The listeners set currentPage and
 * isLoadMore before each call to getNewsList, and the callbacks read them back.
 */
package com.torletia.parent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetNewsBean;
import com.torletia.parent.bean.NewsBean;
import com.torletia.parent.ui.adapter.NewsListAdapter;
import com.torletia.parent.ui.feature.news.activity.NewsDetailActivity;
import com.torletia.parent.ui.feature.news.contract.NewsContract;
import com.torletia.parent.ui.feature.news.model.NewsModel;
import com.torletia.parent.ui.feature.news.presenter.NewsPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.base.BaseFragment;
import app.util.LogUtils;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class EducatesFragment extends BaseFragment<NewsPresenter, NewsModel> implements NewsContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    private NewsListAdapter adapter;
    private List<NewsBean.News> dataList = new ArrayList<>();
    /**
     * Page number sent with the next request: refresh resets it to 1, load-more adds 1 before
     * requesting, and a failed load-more takes the 1 back.
     */
    private int currentPage = 1;
    private String mType;
    /**
     * Tells the callbacks which kind of request a reply belongs to.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_newsdetail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getString("type");
        }

        initAdapter();
        getNewsList();
    }

    private void getNewsList() {
        mPresenter.newsListRequest(new GetNewsBean(App.getSavedToken(), currentPage + "", "10", mType));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsListAdapter(R.layout.item_newslist, dataList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the request sends "2".
                currentPage++;
                isLoadMore = true;
                getNewsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getNewsList();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that ClickUtils reports as a fast click on the same view id is ignored, so
        // repeated taps don't open several detail screens.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // Reads the item from the adapter's data, which includes any pages appended by load-more.
        NewsBean.News news = (NewsBean.News) adapter.getData().get(position);
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        intent.putExtra("educationNewsInfoUrl", news.educationNewsInfoUrl);
        intent.putExtra("shareId",news.newsId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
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
            refreshLayout.finishLoadMore(false);
            // Takes back the increment from onLoadMore so the next load-more asks for the same
            // page; a failed page 3 leaves currentPage at 2.
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void returnNewsList(NewsBean newsBean) {
        LogUtils.debug("返回的新闻数据为" + newsBean.toString());
        List<NewsBean.News> data = newsBean.data;
        // Load-more appends after the current items; an empty page only stops the loading
        // indicator.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (data != null && data.size() > 0) {
                int size = dataList.size();
                adapter.addData(size, data);
            }
        } else {
            refreshLayout.finishRefresh();
            if (data != null && data.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // A refresh with data replaces the list and shows it; a refresh with no data hides
                // the list and shows the empty layout.
                dataList = data;
                adapter.setNewInstance(dataList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

}
