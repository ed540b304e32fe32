/*
 * Shows notes as a paged list and lets the user like a note and type a comment. Pages of ten are
 * fetched through NotesPresenter with the token, page number, READ_TYPE argument and stored child
 * id. Pull-to-refresh and "refresh_noteList" events restart at page 1, load-more advances
 * currentPage, and a failed load-more rolls it back. Likes arrive as "support_zan" events, and the
 * target row is kept in fields until returnSupport redraws it. Focusing the comment box shows the
 * keyboard and starts showSoftPanel polling.
 */
package com.torletia.parent.ui.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import lib.common.support.util.ScreenUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.common.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 个人笔记
 */

public class ChildNotesFragment extends BaseFragment<NotesPresenter, NotesModel>
        implements NotesContract.View, View.OnFocusChangeListener{

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.et_message)
    public EditText et_message;
    @BindView(R.id.rl_foot_bar)
    public RelativeLayout rl_foot_bar;
    @BindView(R.id.tv_send)
    public TextView tv_send;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Row index of the note last liked; it is also the key under which the typed comment is stored
     * in mEtmap.
     */
    private int position;
    private NotesAdapter adapter;
    private String commentContent;
    private String shareContentId;
    /**
     * READ_TYPE argument, sent with every request and given to the adapter; it is 0 when the
     * argument is absent.
     */
    private int type;
    private BaseViewHolder mHelper;
    private ShareListBean.Share mShare;

    /**
     * Page to request next; onLoadMore raises it before the request, and showErrorTip lowers it
     * again when that load fails.
     */
    public int currentPage = 1;
    public String intent_zanName;

    /**
     * Set while the comment box has focus; showSoftPanel reschedules itself only while this is
     * true, so losing focus ends the polling.
     */
    private boolean softPanelIsShow = false;
    private Handler handler = new Handler();
    private View commentView;
    /**
     * Visible-frame bottom seen on the previous poll, compared with the current one to detect that
     * the keyboard has stopped moving.
     */
    private int mShowLastHeight;

    /**
     * Draft comment text per row position, updated on every non-empty edit.
     */
    private HashMap<Integer, String> mEtmap = new HashMap<>();

    // 获取窗口可见区域底部的坐标
    private int getDecorViewHeight() {
        // DecorView即为activity的顶级view
        Rect rect = new Rect();
        // The visible display frame excludes the area under the keyboard, so rect.bottom shrinks
        // while it is open; e.g. on a 2340 px tall screen a 900 px keyboard leaves a bottom near
        // 1440.
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    /**
     * Polls every 10 ms while softPanelIsShow is set. It waits until two successive samples match
     * and differ from the screen height, meaning the keyboard has settled open, then scrolls the
     * list to the row in commentView. It stops at once while commentView is unset.
     */
    public final Runnable showSoftPanel = new Runnable() {
        @Override
        public void run() {
            // No row has been picked for a comment here, so there is nothing to scroll to.
            if (commentView == null) return;
            // 获取屏幕最底部的坐标
            int decorViewHeight = getDecorViewHeight();
            // 判断软键盘的状态是否达到稳定状态
            if (mShowLastHeight == decorViewHeight && decorViewHeight != ScreenUtils.getScreenHeight(
                    requireActivity())) {


                //获取在屏幕上的坐标
                int[] etPosition = new int[2];
                rl_foot_bar.getLocationOnScreen(etPosition);

                int[] commentPosition = new int[2];
                commentView.getLocationOnScreen(commentPosition);

                // 获取Recycle滚动的距离
                int mListViewToBottom = commentPosition[1] + commentView.getHeight() - etPosition[1];
                rvList.smoothScrollBy(mListViewToBottom, 100);

                //获取在屏幕上的坐标
                commentView.getLocationOnScreen(commentPosition);
                // Clearing the last sample and any queued post ends this round after one scroll,
                // so the next focus starts sampling afresh.
                mShowLastHeight = 0;
                handler.removeCallbacks(this);
            } else {
                // 获取软键盘最后的位置
                mShowLastHeight = decorViewHeight;
                if (softPanelIsShow) {
                    handler.postDelayed(this, 10);
                }
            }
        }
    };


    private void getShareList() {
        // Asks for page currentPage with a page size of "10"; the child id is read from shared
        // preferences under "CHILD_ID" on each call.
        mPresenter.getNotesRequest(new GetNotesBean(
                App.getSavedToken(),
                currentPage, "10",
                type,
                SpUtils.getString(getActivity(), "CHILD_ID")
        ));
    }


    private void onRefreshNoteList(Object onNext) {
        currentPage = 1;
        getShareList();
    }

    private void onSupportZan(TranBean tranBean) {
        // Only type 2 events are handled here; ClassNotesFragment takes type 1, so both can listen
        // to the same "support_zan" event.
        if (tranBean.type == 2){
            LogUtils.debug("support_zan_child:type="+tranBean.type+",tranBean="+tranBean);
            // Row, share and id are saved because returnSupport receives only the response and
            // needs them to update the right row.
            position = tranBean.position;
            mShare = tranBean.share;
            shareContentId = "" + tranBean.share.shareContent.shareContentId;
            mHelper = tranBean.helper;
            mPresenter.supportRequest(new SupportBean(App.getSavedToken(), shareContentId));
        }
    }

    private void openSoftPanel() {
        rl_foot_bar.setVisibility(View.VISIBLE);
        et_message.setFocusable(true);
        et_message.setFocusableInTouchMode(true);
        et_message.requestFocus();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed load-more is undone: e.g. on page 2 a load-more raises currentPage to 3
        // and fails, so it drops back to 2 and the next load-more asks for 3 again.
        if (refreshLayout.getState() == RefreshState.Loading && currentPage > 1) {
            currentPage--;
        }
        // Both animations are finished because either a refresh or a load-more may have been
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_childnotes;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("READ_TYPE");
        }

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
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

        getShareList();

        // Other screens can post "refresh_noteList" to reload from page 1, or "support_zan" to
        // like a note in this list.
        mRxManager.on("refresh_noteList", this::onRefreshNoteList);

        mRxManager.on("support_zan", this::onSupportZan);
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 300 or more characters a toast is shown on every change, but the text itself
                // is not cut.
                if (s.length() >= 300)
                    ToastUtils2.showShort("评论字数已经达到最大");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is stored for the current row and kept as commentContent, and the
                // send button switches to the white-text style; empty text restores the other
                // style.
                if (!StringUtils.isEmpty(s.toString())) {
                    mEtmap.put(position, s.toString());
                    commentContent = s.toString();
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.login_hint));
                }
            }
        });

        et_message.setOnFocusChangeListener(this);


    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The flag is set before posting so the first showSoftPanel run can reschedule itself
        // while the keyboard is still opening.
        if (hasFocus) {
            softPanelIsShow = true;
            imm.showSoftInput(et_message, InputMethodManager.SHOW_FORCED);
            handler.postDelayed(showSoftPanel, 20);
        } else {
            softPanelIsShow = false;
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
        }

    }

    @Override
    public void returnComment(BaseResponse info) {

    }

    @Override
    public void returnShareList(PageInfo<List<ShareListBean.Share>> info) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setEmptyView(R.layout.layout_empty);
        if (info.success()) {
            // On success the page number, total pages, adapter, refresh layout and rows go to
            // setPaging; a failure only shows the message and leaves currentPage as it is.
            setPaging(currentPage, info.pages, adapter, refreshLayout, info.data);
        } else {
            ToastUtils.showShort(info.msg);
        }
    }

    @Override
    public void returnSupport(BaseResponse info) {
        if (info.success()) {
            // Puts the Share carried by the like event back at the saved position and redraws only
            // that row, without reloading the list.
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


}
