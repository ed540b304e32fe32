/*
 * Shows the user's honey balance and a paged history of changes, with pull-to-refresh and
 * load-more. Every request sends the token, currentPage and a page size of "10" to AidouPresenter.
 * returnHoneyList writes the balance and passes the page, page count, adapter, refresh layout and
 * rows to BaseActivity.setPaging. stopLoading ends both refresh and load-more indicators. The
 * right-hand title button opens AidouRuleActivity.
 */
package com.torletia.parent.ui.feature.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AidouListBean;
import com.torletia.parent.model.AiDouListModel;
import com.torletia.parent.ui.feature.child.adapter.MyHoneyAdapter;

import app.base.BaseActivity;
import app.common.click.ClickUtils;
import app.mvp.HoneyListView;
import app.presenter.AidouPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyHoneyActivity extends BaseActivity<AidouPresenter, AiDouListModel> implements HoneyListView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_honey_num)
    public TextView tvHoneyNum;

    private MyHoneyAdapter adapter;
    /**
     * A 1-based page number: refresh resets it to 1, load-more raises it by one, and setPaging
     * receives it with each reply.
     */
    private int currentPage=1;


    private void getHoneyList() {
        mPresenter.loadHoneyList(App.getSavedToken(), currentPage + "", "10");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_myaidou;
    }

    @Override
    public void initImmersionBar() {
        // Overrides the base immersion setup: the navigation bar takes colorPrimary and the layout
        // is drawn full screen. init() applies these settings, so it has to come last.
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.navigationBarColor(R.color.colorPrimary);
        bar.fullScreen(true);
        bar.init();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的蜂蜜");
        tvRight.setText("蜂蜜规则");
        // The title-bar action is relabelled and recoloured white here; its click goes to
        // onViewClicked.
        tvRight.setTextColor(getResources().getColor(R.color.white));
        getHoneyList();
        initAdapter();
    }


    @OnClick(value = {R.id.ll_back,R.id.tv_right})
    public void onViewClicked(View view) {
        if (ClickUtils.fastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the rule screen, whose binding shows its own container and title.
                startActivity(AidouRuleActivity.class);
                break;
        }
    }

    @Override
    public void returnHoneyList(AidouListBean bean) {
        // The empty layout is set on every reply, so an empty history shows it after setPaging.
        adapter.setEmptyView(R.layout.layout_empty);
        // Load-more is turned off first on every reply, before setPaging receives the page and the
        // page count.
        refreshLayout.setEnableLoadMore(false);
        AidouListBean.DataList data = bean.data;
        // A failed reply or one with no data changes neither the balance nor the list.
        if (bean.success()&& data !=null){
            tvHoneyNum.setText(bean.data.point+"");
            setPaging(currentPage,data.pages,adapter,refreshLayout,bean.data.detailsList);
        }
    }

    @Override
    public void showErrorTip(String tip) {
        // An error only turns load-more off; currentPage keeps whatever value it had.
        refreshLayout.setEnableLoadMore(false);
    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }



    private void initAdapter() {

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created without data; rows arrive only through setPaging.
        adapter = new MyHoneyAdapter(R.layout.item_myaidou);
        // The RecyclerView's own size does not depend on the adapter's contents, so changes to the
        // rows do not trigger a new layout pass of the list's size.
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage=1;
                getHoneyList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage+=1;
                getHoneyList();
            }
        });
    }
}
