/*
 * Shows the user's system messages in a list, or an empty panel when there are none. initView sets
 * the title, builds the adapter over dataList and requests page currentPage through the presenter.
 * The presenter answers through returnMessage. That method either appends the batch (when
 * isLoadMore is set) or replaces the list and toggles the list and the empty panel. The request
 * carries the saved token, the page number as text, a page size of "10" and a fixed "1" value.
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
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.MessageBean;
import com.torletia.parent.model.MessageModel;
import com.torletia.parent.ui.adapter.MessageAdapter;

import app.base.BaseActivity;
import app.util.LogUtils;
import app.common.click.ClickUtils;
import app.mvp.MessageView;
import app.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMsgActivity extends BaseActivity<MessagePresenter, MessageModel> implements MessageView{

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rl_empty;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private MessageAdapter mMessageAdapter;

    private int currentPage = 1;

    /**
     * The adapter starts on this list. returnMessage replaces it with the latest first-page data,
     * so later appends measure their start position from it.
     */
    private List<MessageBean.Message> dataList = new ArrayList<>();
    /**
     * Picks the append or replace branch in returnMessage, and which refresh animation gets
     * stopped.
     */
    private boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_systemmsg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the layout that super.onCreate is expected to set.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("系统消息");
        initAdapter();
        getMessage();
    }

    private void getMessage() {
        // currentPage is sent as a string, so page 1 becomes "1".
        GetMessageBean messageBean = new GetMessageBean(App.getSavedToken(), currentPage+"","10","1");
        mPresenter.loadMessageList(messageBean);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageAdapter = new MessageAdapter(R.layout.item_message, dataList);
        rvList.setAdapter(mMessageAdapter);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }

    }

    @Override
    public void returnMessage(MessageBean messageModel) {
        List<MessageBean.Message> data = messageModel.data;
        LogUtils.debug("返回的消息结果"+messageModel.toString());
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (data != null && data.size() > 0) {
                // New items go after the existing ones: with 10 messages shown, the batch is
                // inserted starting at position 10.
                int startPosition = dataList.size();
                mMessageAdapter.addData(startPosition, data);
            }
        } else {
            refreshLayout.finishRefresh();
            // A null or empty first page hides the refresh layout and shows rl_empty; a non-empty
            // one does the reverse.
            if (data != null && data.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rl_empty.setVisibility(View.GONE);
                // Keeps dataList pointing at the list just handed to the adapter, so the next
                // append counts the same items.
                dataList = data;
                mMessageAdapter.setNewInstance(data);
            } else {
                //数据为空
                refreshLayout.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
            }
        }
    }
}
