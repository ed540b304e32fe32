/*
 * Screen that lists Chinese recitation homework for one child, with its views injected by the
 * generated binding class. initView reads the saved token and the childId intent extra, builds the
 * adapter over dataList, then asks the presenter for page currentPage with a page size of 10.
 * Results come back through returnReciteTask. It either appends them after the current rows or
 * replaces the whole list, switching between the refresh layout and the empty placeholder.
 */
package com.torletia.parent.ui.feature.chinesehomework;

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
import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.ReciteTaskList;
import com.torletia.parent.model.ChineseHomeworkModel;
import com.torletia.parent.ui.adapter.ChineseHomeworkAdapter;

import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.core.base.widget.LoadingDialog;
import app.mvp.ReciteView2;
import app.presenter.ReciteTaskPresenter;
import app.common.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 语文作业
 */
public class ChineseHomeworkActivity extends BaseActivity<ReciteTaskPresenter, ChineseHomeworkModel> implements ReciteView2 {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public String mToken;

    /**
     * 当前页码
     */
    public int currentPage = 1;

    /**
     * 下拉刷新返回全部数据
     */
    public List<ReciteTaskList.Data> dataList = new ArrayList<>();

    public String childId;

    /**
     * 上拉加载
     */
    private boolean isLoadMore = false;


    /**
     * 查看作业
     */
    private ChineseHomeworkAdapter chineseHomeworkAdapter;




    /**
     * 加载
     */
    private void getReciteTaskList() {
        mPresenter.loadReciteTask(new GetChineseHomeworkBean(mToken, currentPage, "10",childId));
    }

    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        // The adapter is built on dataList itself, so it starts out sharing that list instance
        // until a refresh reassigns the field.
        chineseHomeworkAdapter = new ChineseHomeworkAdapter(R.layout.item_chinesehomework,dataList);
        rvList.setAdapter(chineseHomeworkAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chinesehomework;
    }


    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model, which
        // getReciteTaskList relies on when it calls mPresenter.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        tvTitle.setText("语文作业");
        mToken = SpUtils.getString(this, "TOKEN");
        childId = getIntent().getStringExtra("childId");

        // The adapter has to exist before the request, because returnReciteTask calls methods on
        // it.
        initAdapter();

        getReciteTaskList();

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {

        // Repeated taps on the same view id within ClickUtils' interval are ignored, so finish
        // runs once.
        if (ClickUtils.isFastClick(view.getId())) return;
        finish();
    }


    @Override
    public void returnReciteTask(ReciteTaskList data) {

        LogUtils.debug("语文作业列表 = " + data);

        List<ReciteTaskList.Data> newData = data.data;

        if (isLoadMore) {
            //上拉加载
            refreshLayout.finishLoadMore();


            // New rows go after the existing ones. For example, with 10 rows shown and 10
            // returned, addData inserts starting at position 10. An empty page only ends the
            // load-more animation.
            if (newData != null && newData.size() > 0) {
                //有数据

                int start = dataList.size();

                chineseHomeworkAdapter.addData(start, newData);

            }

        } else {
            //下拉刷新
            refreshLayout.finishRefresh();
            if (newData != null && newData.size() > 0) {
                //有数据
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                dataList = newData;
                chineseHomeworkAdapter.setNewInstance(dataList);
            } else {
                //没有数据
               refreshLayout.setVisibility(View.GONE);
                // With no rows, the refresh layout is hidden and the empty placeholder is shown in
                // its place.
                rlEmpty.setVisibility(View.VISIBLE);

            }
        }
    }

    public void showLoading(String text) {

    }

    @Override
    public void stopLoading() {
        // Only dismisses the shared LoadingDialog. showLoading is empty, so this class itself
        // never opens one.
        LoadingDialog.dismiss();
    }

    @Override
    public void showErrorTip(String msg) {

    }

}
