/*
 * Shows notes as a paged list with likes, like the child list but without comment input.
 * getShareList sends the token, currentPage, a page size of "10", the READ_TYPE argument and the
 * stored child id. Refresh and "refresh_noteList" events restart at page 1, load-more advances the
 * page, and both failure paths step it back. "support_zan" events of type 1 save the row, and
 * returnSupport redraws it when the like succeeds.
 */
package com.torletia.parent.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.GetNotesBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.adapter.NotesAdapter;
import com.torletia.parent.ui.feature.readtask.notes.NotesContract;
import com.torletia.parent.ui.feature.readtask.notes.NotesModel;
import com.torletia.parent.ui.feature.readtask.notes.NotesPresenter;

import app.base.BaseFragment;
import app.page.BaseResponse;
import app.page.PageInfo;
import app.util.LogUtils;
import app.core.base.util.SpUtils;

import java.util.List;

public class ClassNotesFragment extends BaseFragment<NotesPresenter, NotesModel> implements NotesContract.View  {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Page to request next; it is raised before each load-more request and lowered again by either
     * failure path.
     */
    private int currentPage = 1;
    private int position;
    private NotesAdapter adapter;
    private String shareContentId;
    private int type;
    private BaseViewHolder mHelper;
    private ShareListBean.Share mShare;

    public String intent_zanName;

    private void getShareList() {
        mPresenter.getNotesRequest(new GetNotesBean(
                App.getSavedToken(),
                currentPage, "10",
                type,
                SpUtils.getString(requireActivity(), "CHILD_ID")
        ));
    }

    private void onRefreshNoteList(Object onNext) {
        currentPage = 1;
        getShareList();
    }

    private void onSupportZan(TranBean tranBean) {
        // Only type 1 events are handled here; ChildNotesFragment takes type 2 from the same event
        // name.
        if (tranBean.type == 1){
            LogUtils.debug("support_zan_class:type="+tranBean.type+",tranBean="+tranBean);
            // The row, share and id are kept for returnSupport, which receives only the response.
            position = tranBean.position;
            mShare = tranBean.share;
            shareContentId = "" + tranBean.share.shareContent.shareContentId;
            mHelper = tranBean.helper;
            mPresenter.supportRequest(new SupportBean(App.getSavedToken(), shareContentId));
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more rolls the page back, e.g. page 3 becomes 2 so the next load-more asks
        // for 3 again; a refresh stays at 1.
        if (refreshLayout.getState() == RefreshState.Loading && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Unlike the child list, errors here are also shown to the user as a toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_classnotes;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // getInt yields 0 when READ_TYPE is absent, and the value goes to both the adapter and
            // every request.
            type = getArguments().getInt("READ_TYPE");
        }
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new NotesAdapter(R.layout.item_notes, type);
        rvList.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        if (itemAnimator != null) {
            //去除局部刷新的闪烁
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getShareList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getShareList();
            }
        });

        // The first page loads at once, and the two subscriptions below let other screens reload
        // the list or like a note in it.
        getShareList();
        mRxManager.on("refresh_noteList",this::onRefreshNoteList);
        mRxManager.on("support_zan",this::onSupportZan);

    }

    @Override
    public void returnComment(BaseResponse info) {

    }

    @Override
    public void returnShareList(PageInfo<List<ShareListBean.Share>> info) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty layout is set on every response, so an empty result shows it.
        adapter.setEmptyView(R.layout.layout_empty);
        if (info.success()) {
            setPaging(currentPage, info.pages, adapter, refreshLayout, info.data);
        } else {
            // A failed response also steps a load-more page back, so currentPage keeps pointing at
            // the last page that loaded; on page 1 it stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            ToastUtils.showShort(info.msg);
        }
    }

    @Override
    public void returnSupport(BaseResponse info) {
        if (info.success()) {
            // Puts the saved Share back at its row and redraws only that item.
            adapter.getData().set(position, mShare);
            adapter.notifyItemChanged(position);
        }
    }


    @Override
    public void returnRewardStudent(BaseResponse info) {

    }

    @Override
    public void returnNoteRewardStudent(BaseResponse info) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
