/*
 * Shows the user's delivery addresses in a pull-to-refresh list, where an address can be deleted
 * after confirmation and the add button opens AddressEditActivity. When started with the "choose"
 * extra set, tapping an address posts it on RxBus as "choose_address" and closes the screen. The
 * list comes from a serialized "addressList" extra or, if that is absent, from the presenter,
 * which answers through returnAllAddress. RxBus events received through mRxManager drive the rest:
 * "delete" opens the confirmation, whose confirm button calls the presenter and ends in
 * returnDeleteAddress, and "success_address" reloads the list.
 */
package com.torletia.parent.ui.feature.paybook.address.addresslist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.obvavex.RxBus;
import app.core.base.widget.LoadingDialog;
import e.p.resources.ConfirmDialog;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import app.common.ToastHelper;
import app.common.click.ClickUtils;
import com.torletia.parent.R;
import com.torletia.parent.bean.AddressBean;
import com.torletia.parent.ui.feature.paybook.address.addaddress.AddressEditActivity;

import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter, AddressListModel> implements AddressListContract.View {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.bt_add_address)
    public Button btAddAddress;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView   tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private AddressListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("收货地址");
        // initAdapter must run before the intent list is handed to the adapter below, otherwise
        // adapter is still null.
        initAdapter();
        initSmartRefresh();

        // The extra is cast unchecked; only when it is missing is the list fetched from the
        // server.
        List<AddressBean> addressList = (List<AddressBean>) getIntent().getSerializableExtra("addressList");
        if (addressList == null) {
            getAllAddress();
        } else {
            adapter.setNewInstance(addressList);
        }

        // The event payload is used as the AddressBean to delete.
        mRxManager.on("delete", this::showDeleteConfirm);
        // The payload is ignored and the whole list is fetched again.
        mRxManager.on("success_address", o -> {
            //重新请求数据
            onAddressSuccess(o);
        });
    }

    /**
     * Wired only in choose mode; the tapped bean goes to subscribers of "choose_address" and this
     * screen closes.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AddressBean bean = (AddressBean) baseQuickAdapter.getData().get(position);
        RxBus.getInstance().post("choose_address", bean);
        finish();
    }

    private void showDeleteConfirm(AddressBean addressBean) throws Throwable {
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setMessage("确定要删除该地址么？");
        messageDialog.setConfirmText(getString(R.string.common_confirm));
        messageDialog.setCancelText(getString(R.string.common_cancel));
        // Not cancelable, so the dialog closes only through its confirm or cancel button.
        messageDialog.setCancelable(false);
        messageDialog.setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                int addressId = addressBean.addressId;
                // Only the id is sent, wrapped in a fresh AddressBean built from that id.
                mPresenter.deleteAddress(new AddressBean(Integer.valueOf(addressId)));
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }
        });
        messageDialog.show();
    }

    private void onAddressSuccess(Object o) throws Throwable {
        getAllAddress();
    }

    private void getAllAddress() {
        mPresenter.getAllAddress();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddressListAdapter(R.layout.item_address);
        // Without the "choose" extra, rows have no click handler and only their edit button
        // reacts.
        if (getIntent().getBooleanExtra("choose", false)) {
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        }
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // The empty layout is shown whenever the adapter holds no items, including after a null or
        // empty reload.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    private void initSmartRefresh() {
        // Load-more is switched off in every form, so pull-down refresh, which refetches the full
        // list, is the only gesture.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAllAddress();
            }
        });
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showErrorTip(String s) {
        // Ends the pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void stopLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void returnAllAddress(BaseResponse<List<AddressBean>> listBaseResponse) {
        // Only a successful response replaces the list and stops the refresh animation.
        if (listBaseResponse.success()) {
            List<AddressBean> data = listBaseResponse.data;
            refreshLayout.finishRefresh();
            adapter.setNewInstance(data);
            // A null or empty result also notifies other screens through "empty_address".
            if (data == null || data.size() == 0) {
                RxBus.getInstance().post("empty_address", true);
            }

        }
    }

    @Override
    public void returnDeleteAddress(BaseResponse baseResponse) {
        // On success a toast is shown, "success_delete_address" is posted and the list is fetched
        // again; on failure only the server message is shown.
        if (baseResponse.success()) {
            ToastUtils.showShort(baseResponse.msg);
            RxBus.getInstance().post("success_delete_address", true);
            getAllAddress();
        } else {
            ToastHelper.show(mContext, baseResponse.msg);
        }
    }

    @OnClick({R.id.bt_add_address, R.id.ll_back})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id within the ClickUtils interval is ignored.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.bt_add_address:
                startActivity(AddressEditActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
