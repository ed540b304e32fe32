/*
 * Lists the children tied to the saved login token as collapsible entries, with pull-to-refresh
 * and an empty-state view. initView sends the first request through MyChildPresenter and sets up
 * the RecyclerView and refresh listener. It also subscribes to BIND_SUCCEED_EVENT, so that event
 * triggers a refresh. Each response lands in returnMyChild, which ends the refresh and either
 * fills the adapter via getEntity or shows the empty view; failures land in showErrorTip.
 */
package com.torletia.parent.ui.feature.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.ChildBindDataBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.model.MyChildModel;
import com.torletia.parent.ui.adapter.MyChildAdapter;
import com.torletia.parent.ui.adapter.section.ItemNode;
import com.torletia.parent.ui.adapter.section.RootNode;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.mine.contract.MyChildContract;
import com.torletia.parent.ui.feature.mine.presenter.MyChildPresenter;

import io.reactivex.rxjava3.functions.Consumer;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyChildListActivity extends BaseActivity<MyChildPresenter, MyChildModel> implements MyChildContract.View {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.bt_add_student)
    public Button btAddStudent;

    private MyChildAdapter mychildAdapter;
    /**
     * Holds the last non-empty list received; an empty response leaves it unchanged.
     */
    private List<MyChildBean.MyChild> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mychild_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的孩子");
        // The request goes out before initAdapter creates mychildAdapter, which returnMyChild
        // dereferences when data arrives.
        getMyChildList();
        initAdapter();
        // autoRefresh shows the spinner and fires the refresh listener set in initAdapter. A bind
        // event therefore reloads the list by the same path as a pull.
        mRxManager.subscribe(Constants.BIND_SUCCEED_EVENT, new Consumer<String>() {
            @Override
            public void accept(String s) {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void getMyChildList() {
        mPresenter.myChildRequest(App.getSavedToken());
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying itself out on updates.
        rvList.setHasFixedSize(true);
        mychildAdapter = new MyChildAdapter();
        rvList.setAdapter(mychildAdapter);
        rvList.scheduleLayoutAnimation();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMyChildList();
            }
        });
    }


    /**
     * Wraps each child in a collapsed RootNode whose header shows name and avatar, with a single
     * child ItemNode that holds the details. Example: two children give two root nodes with one
     * item each, and an empty list gives an empty result. Every item's password is set to an empty
     * string.
     */
    private List<BaseNode> getEntity(List<MyChildBean.MyChild> data) {
        List<BaseNode> list = new ArrayList<>();
        for (MyChildBean.MyChild myChildBean : data) {
            ItemNode itemNode = new ItemNode();
            itemNode.setName(myChildBean.name);
            itemNode.setGender(myChildBean.gender);
            itemNode.setAvatar(myChildBean.avatar);
            itemNode.setClzName(myChildBean.clzName);
            itemNode.setAdress(myChildBean.adress);
            itemNode.setSchoolName(myChildBean.schoolName);
            itemNode.setTeacherName(myChildBean.teacherName);
            itemNode.setChildrenNo(myChildBean.childrenNo);
            itemNode.setPasswd("");
            List<BaseNode> itemList = new ArrayList<>();
            itemList.add(itemNode);
            RootNode entityNode = new RootNode(itemList, myChildBean.getName(), myChildBean.getAvatar());
            entityNode.setExpanded(false);
            list.add(entityNode);
        }
        return list;
    }

    @OnClick({R.id.ll_back, R.id.bt_add_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the bind screen with an empty password, the phone stored under USERNAME and an
            // empty action. If BIND_SUCCEED_EVENT is posted later, the subscription in initView
            // refreshes this list.
            case R.id.bt_add_student:
                Intent intent = new Intent(mContext, BindChildActivity.class);
                intent.putExtra("loginPwd", "");
                intent.putExtra("loginPhone", SpUtils.getString(mContext, "USERNAME"));
                intent.setAction("");
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Passing false ends the refresh as failed, so the header stops spinning without a success
        // state. The list already shown stays as it was.
        refreshLayout.finishRefresh(false);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void returnMyChild(MyChildBean t) {
        LogUtils.debug("返回的我的孩子数据" + t.toString());
        List<MyChildBean.MyChild> data = t.data;
        // The refresh is finished before either branch, so the spinner stops for empty and
        // non-empty results alike.
        refreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            dataList = data;
            mychildAdapter.setList(getEntity(data));
        } else {
            rvList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnChangeBind(BaseResponse t) {
        // Only logs the response; nothing on screen changes.
        LogUtils.debug("切换绑定的数据" + t.toString());
    }

    /**
     * Left empty, so child-bind results have no effect on this screen.
     */
    @Override
    public void returnChildBind(ChildBindDataBean t) {
    }
}
