/*
 * Displays the user's messages in a pull-to-refresh list, ten per page, fetched through the
 * presenter and delivered back to returnMessage. initView builds the adapter and requests page 1.
 * The refresh listener resets currentPage to 1 and the load-more listener advances it. Each
 * listener also sets isLoadMore, so the reply and error callbacks know whether to replace or
 * append the list and which animation to finish. A failed load-more rolls currentPage back, so the
 * next swipe asks for the same page again.
 */
package com.torletia.parent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;
import com.torletia.parent.model.MessageModel;
import com.torletia.parent.ui.adapter.MessageAdapter;

import app.util.LogUtils;
import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.mvp.MessageView;
import app.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActivityMsgActivity extends BaseActivity<MessagePresenter, MessageModel> implements MessageView {
    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private MessageAdapter mMessageAdapter;
    /**
     * One-based page number, sent as a string with every request.
     */
    private int currentPage = 1;
    private List<MessageBean.Message> dataList = new ArrayList<>();
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Records which gesture started the pending request; returnMessage and showErrorTip both
     * branch on it.
     */
    private boolean isLoadMore = false;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; it must happen before getMessage issues any
        // request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activitymsg;
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Undoes the increment made by onLoadMore. For example, on page 2 a load-more raises the
        // page to 3; a failure returns it to 2, so the next swipe requests 3 again. A failed
        // refresh leaves the page at 1.
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
            currentPage--;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-button click handler to this activity's
        // content view.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        tvTitle.setText("活动消息");
        initAdapter();
        getMessage();
    }

    private void getMessage() {
        // Sends the saved token, the page number as a string and a fixed page size of 10.
        mPresenter.loadMessageList(new GetMessageBean(App.getSavedToken(), "" + currentPage, "10", "1"));
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageAdapter = new MessageAdapter(R.layout.item_message, dataList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mMessageAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so the request carries the next page; showErrorTip
                // reverses this if the request fails.
                currentPage++;
                isLoadMore=true;
                getMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over from the first page, and the reply then replaces
                // the list rather than appending to it.
                currentPage = 1;
                isLoadMore=false;
                getMessage();
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Drops repeated taps on the same view that arrive within ClickUtils' interval.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void returnMessage(MessageBean messageBean) {
        // The page's messages may be null; both branches below check for null and for empty before
        // using them.
        List<MessageBean.Message> messageList=messageBean.data;
        LogUtils.debug("返回的消息结果" + messageBean.toString());
        if(isLoadMore){
            refreshLayout.finishLoadMore();
            // An empty or null page after load-more only ends the animation; the list already
            // shown stays unchanged.
            if (messageList != null && messageList.size() > 0) {
                mMessageAdapter.addData(messageList);
            }

        }else{
            refreshLayout.finishRefresh();
            // On refresh, a non-empty page replaces the adapter's content and shows the list. A
            // null or empty page hides the refresh layout and shows the empty placeholder instead.
            if (messageList != null && messageList.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rl_empty.setVisibility(View.GONE);
                dataList = messageList;
                mMessageAdapter.setNewInstance(messageList);
            } else {
                refreshLayout.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
            }
        }


    }
}
