/*
 * Shows the user's video comment messages as a paged list with pull-to-refresh and load-more.
 * initView posts a "remove_msg" event on RxBus, builds the adapter and requests page 1. The
 * presenter answers through returnMyVideoComment or showErrorTip. currentPage and isLoadMore are
 * set by the refresh listener before each request and read by those callbacks, so each reply knows
 * whether to replace or append rows and which page to roll back on failure.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MyVideoCommentBean;
import com.torletia.parent.model.MyCommentModel;
import com.torletia.parent.ui.feature.child.adapter.MyVideoCommentAdapter;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.mvp.CommentView;
import app.presenter.CommentMessagePresenter;
import app.obvavex.RxBus;
import app.util.LogUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity<CommentMessagePresenter, MyCommentModel> implements CommentView {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.rv_list)
    public RecyclerView mIRecyclerView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;

    private MyVideoCommentAdapter mMyVideoCommentAdapter;
    /**
     * Starts as the adapter's backing list. After a non-empty refresh it is reassigned to the
     * server's list, and its size gives the insert position for later pages.
     */
    private List<MyVideoCommentBean.MyVideoComment> dataList=new ArrayList<>();
    /**
     * A 1-based page number: refresh resets it to 1 and load-more raises it before the request is
     * sent.
     */
    private int currentPage=1;
    /**
     * Chooses the reply path: true means append to the list, false means replace it or show the
     * empty view.
     */
    private  boolean isLoadMore=false;


    private void getList() {
        // The page goes as a string with a fixed page size of "10"; for example, a second
        // load-more after a refresh sends page "3".
        mPresenter.loadCommentMessage(new GetMessageBean(App.getSavedToken(),currentPage+"","10"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycomment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Posts ("remove_msg", true) each time this screen's view is set up, before any data has
        // loaded.
        RxBus.getInstance().post("remove_msg",true);
        tvTitle.setText("评论消息");
        initAdapter();
        getList();
    }

    @OnClick(value = {R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.fastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void returnMyVideoComment(MyVideoCommentBean bean) {
        LogUtils.d("返回的视频评论数据为"+bean.toString());
        List<MyVideoCommentBean.MyVideoComment> data = bean.data;
        // An empty or null page during load-more leaves the rows unchanged; only the loading
        // indicator is stopped.
        if (isLoadMore){
            refreshLayout.finishLoadMore();
                if (data!=null&&data.size()>0){
                    // Rows are appended after the current ones; with 10 rows shown, the next page
                    // is inserted starting at index 10.
                    int position = this.dataList.size();
                    mMyVideoCommentAdapter.addData(position, data);
                }
        }else {
            refreshLayout.finishRefresh();
            if (data!=null&&data.size()>0){
                refreshLayout.setVisibility(View.VISIBLE);
                rl_empty.setVisibility(View.GONE);
                // Keeps dataList pointing at the list now shown, so the next append position
                // matches what the adapter displays.
                this. dataList=data;
                mMyVideoCommentAdapter.setNewInstance(data);
            }else {
                // An empty first page swaps the list area for rl_empty.
                refreshLayout.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorTip(String tip) {
        if (isLoadMore){
            refreshLayout.finishLoadMore(false);
            // Undoes the increment from onLoadMore so the next attempt asks for the same page
            // again; a failure on page 3 drops back to 2, and the next load-more requests 3 once
            // more.
            currentPage-=1;
        }else {
            // A failed refresh leaves the rows and currentPage as they were.
            refreshLayout.finishRefresh(false);
        }

    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    private void initAdapter() {

        mIRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the empty dataList, so nothing shows until the first reply
        // arrives.
        mMyVideoCommentAdapter = new MyVideoCommentAdapter(R.layout.item_myvideocomment, dataList);
        mIRecyclerView.setAdapter(mMyVideoCommentAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1 and marks the reply as a replacement.
                currentPage=1;
                isLoadMore=false;
                getList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage+=1;
                isLoadMore=true;
                getList();
            }
        });
    }
}
