/*
 * Shows one book's cover, title and author above a two-tab pager, and lets the user like, comment
 * on, share and reward the reading-share items shown in those tabs. The book id comes from the
 * launching intent and goes to the presenter. The two fragments are created and attached to the
 * pager only when returnBookDetail receives non-null data. Taps on items arrive as bus events
 * carrying the item's position, view holder and share record. These are kept in fields so that the
 * later presenter callbacks, returnSupportResult and returnCommentResult, update that same row in
 * place. A footer reply bar is shown and hidden around comment entry, and unsent drafts are kept
 * per item position.
 */
package com.torletia.parent.ui.feature.bookdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.SupportBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.model.BookDetailModel;
import com.torletia.parent.ui.fragment.BookBriefFragment;
import com.torletia.parent.ui.fragment.ReadShareFragment;

import app.obvavex.RxBus;
import app.core.App2;
import e.p.c.m.image.ImageLoader;
import app.page.BaseResponse;
import app.base.BaseActivity;
import app.base.FragmentListAdapter;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.ToastUtils2;
import app.config.Constants;
import app.mvp.NoteView;
import app.player.AudioPlayer;
import app.presenter.BookDetailPresenter;
import lib.shared.common.util.SpanUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import com.common.app.util.share.ShareUtils;
import app.dialog.ItemDialog;
import app.dialog.SharePopup;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class BookDetailActivity extends BaseActivity<BookDetailPresenter, BookDetailModel> implements NoteView {

    @BindView(R.id.iv_book)
    public ImageView iv_book;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_bookname)
    public TextView tvBookname;

    @BindView(R.id.tv_author)
    public TextView tvAuthor;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.et_message)
    public EditText etMessage;

    @BindView(R.id.tv_send)
    public TextView tvSend;

    @BindView(R.id.rl_foot_bar)
    public RelativeLayout rl_foot_bar;


    /**
     * Read from the BOOKID extra, then passed both to the detail request and to each fragment's
     * arguments.
     */
    private String mBookId;

    /**
     * Null until returnBookDetail gets data; then serialized into the arguments bundle the two
     * fragments share.
     */
    private BookDetailBean.BookDetail mBookDetail;

    private BookBriefFragment bookBriefFragment;
    private ReadShareFragment readShareFragment;

    /**
     * Filled by initPager in tab order, brief first and shares second, matching the order of
     * mTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private FragmentListAdapter fragmentAdapter;

    private static final String[] mTitles = new String[]{"阅读简介", "阅读分享"};

    /**
     * A fixed-size list view over mTitles, so tab titles and pager pages share one index; the
     * indicator reads its size as the tab count.
     */
    private List<String> mDataList = Arrays.asList(mTitles);

    /**
     * Id of the item last tapped for reply, like or nothing else; used as the comment target and
     * as part of the per-item like keys in SpUtils. Each event overwrites it, so results apply to
     * the most recent item.
     */
    private String shareContentId;
    private ShareListBean.Share mShare;

    /**
     * True between openSoftPanel and closeSoftPanel.
     */
    public boolean isOpenSoftPanel = false;
    private View commentView;

    //评论框里的内容
    private String commentContent;
    /**
     * View holder of the last item tapped for reply or like; the like and comment callbacks edit
     * its views directly, so it must be set before either result arrives.
     */
    private BaseViewHolder mHelper;
    private String mClassId;

    /**
     * Position of the last item tapped; the key used to store and look up drafts in mEtmap.
     */
    private int position;
    /**
     * Draft text per item position, so reopening the reply bar on an item restores what was typed.
     * Entries are added or overwritten as text is typed, and removed once the comment is sent.
     */
    private HashMap<Integer, String> mEtmap = new HashMap<>();
    public String shareContent;
    public String shareTitle;
    public String shareUrl;
    /**
     * Latest joined liker-name string, also written to SpUtils under the item's name key.
     */
    public String intent_zanName;
    private SharePopup mShareWindow;
    /**
     * Reward amount from the latest reward event, read back when the reward result dialog is
     * built.
     */
    public String HoneyNum = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookdetail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("图书详情");
        mBookId = getIntent().getStringExtra("BOOKID");

        // Only the request is made here; the pager is built later in returnBookDetail, because the
        // fragments need the loaded detail in their arguments.
        mPresenter.loadBookDetail(App.getSavedToken(),mBookId);

        // The indicator is built now from the fixed titles and bound to the pager, which only gets
        // its adapter once the detail loads.
        initMagicIndicator();

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is saved as the current item's draft and as commentContent, which
                // returnCommentResult later appends to the row. Empty text records nothing, so
                // clearing the field, including closeSoftPanel's setText, leaves any stored draft
                // in place.
                if (!StringUtils.isEmpty(s.toString())){
                    mEtmap.put(position,s.toString());
                    commentContent = s.toString();
                    tvSend.setBackgroundResource(R.drawable.shape_send_unable);
                    tvSend.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tvSend.setBackgroundResource(R.drawable.shape_send_enable);
                    tvSend.setTextColor(getResources().getColor(R.color.login_hint));
                }
            }
        });

        etMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText's own handling.
                return false;
            }
        });

        //隐藏软键盘
        mRxManager.subscribe("hideSoft", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) {
                closeSoftPanel();
            }
        });

        //点击评论书籍回复消息
        mRxManager.subscribe(Constants.NOTE_REPLY_BOOK_DETAIL_EVENT, new Consumer<TranBean>() {
            @Override
            public void accept(TranBean o) {
                // Stores the tapped item's position, view, id and holder for the later send and
                // result callbacks. A stored draft for that position is put back into the field;
                // without one only the hint is set.
                position = o.position;
                commentView = o.view;
                shareContentId = o.share.shareContent.shareContentId + "";
                mHelper = o.helper;
                if (StringUtils.isEmpty(mEtmap.get(position))) {
                    etMessage.setHint("请输入您的评论(300字以内)");
                } else {
                    etMessage.setText(mEtmap.get(position));
                }

                openSoftPanel();
            }
        });

        //点击笔记打赏学生
        mRxManager.subscribe( Constants.NOTE_AWARD_EVENT+BookDetailActivity.class.getSimpleName() , new Consumer<NoteRewardStudentBean>() {
            @Override
            public void accept(NoteRewardStudentBean noteRewardStudentBean) {

                // The subscription key is NOTE_AWARD_EVENT plus this class's simple name, so only
                // award events posted under that combined key reach here.
                LogUtils.debug("笔记打赏-BookDetailActivity = "+noteRewardStudentBean);

                // HoneyNum is saved right after the request is issued; returnNoteRewardStudent
                // reads it when the result arrives.
                mPresenter.noteRewardStudentRequest(noteRewardStudentBean);
                HoneyNum = noteRewardStudentBean.integralCount;
                LogUtils.debug("笔记打赏-HoneyNum = "+HoneyNum);

            }
        });

        //点击评论书籍点赞消息
        mRxManager.subscribe(Constants.SUPPORT_ZAN_BOOK_DETAIL_EVENT, new Consumer<TranBean>() {
            @Override
            public void accept(TranBean o) {
                // Only the target is recorded here; count, icon and names change in
                // returnSupportResult once the server answers.
                position = o.position;
                mShare = o.share;
                shareContentId = o.share.shareContent.shareContentId + "";
                mHelper = o.helper;
                mPresenter.supportRequest(new SupportBean(App.getSavedToken(),
                        shareContentId
                ));
            }
        });

        //点击评论书籍分享消息
        mRxManager.subscribe(Constants.SHARE_CONTENT_BOOK_DETAIL_EVENT, new Consumer<TranBean>() {
            @Override
            public void accept(TranBean o) {
                // The item view is used only as the anchor for showing the share popup at the
                // bottom.
                commentView = o.view;
                shareContent = o.share.shareContent.shareContent;
                shareTitle = o.share.shareContent.contentTitle;
                shareUrl = o.share.shareUrl;

                View.OnClickListener itemClick;
                itemClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two share buttons and cancel all fall through to dismiss; any other
                        // id returns early and leaves the popup open.
                        switch (v.getId()) {
                            case R.id.iv_wechat:
                                ShareUtils.shareToWechat(App2.getContext(), 0, shareUrl, shareTitle, "");
                                break;

                            case R.id.iv_qq:
                                ShareUtils.shareToQQ(BookDetailActivity.this, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54057440_1594198941/96.jpg", shareTitle, "");
                                break;

                            case R.id.tv_cancel:
                                break;

                            default:
                                return;
                        }
                        mShareWindow.dismiss();
                    }
                };
                //实例化分享弹窗
                mShareWindow = new SharePopup(BookDetailActivity.this, itemClick);
                mShareWindow.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared AudioPlayer is stopped both here and in onPause, so playback ends whenever
        // the screen leaves the foreground.
        if (AudioPlayer.getInstance().isPlaying()){
            AudioPlayer.getInstance().stop();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (AudioPlayer.getInstance().isPlaying()){
            AudioPlayer.getInstance().stop();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_send})
    public void onViewClicked(View v) {
        // When ClickUtils reports a fast repeat for this view id, the tap is ignored, so a double
        // tap cannot send the same comment twice.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_send:
                sendComment();
                break;
        }
    }


    /**
     * 初始化ViewPage，Fragment
     */
    private void initPager() {
        //实例化TabFragment
        bookBriefFragment = new BookBriefFragment();
        readShareFragment = new ReadShareFragment();
        //传递对象
        Bundle arguments = new Bundle();
        // One Bundle instance is given to both fragments, so both receive the same detail and id.
        arguments.putSerializable("mBookDetail", mBookDetail);
        arguments.putString("BOOKID", mBookId);

        bookBriefFragment.setArguments(arguments);
        readShareFragment.setArguments(arguments);

        // The add order sets the page order and must stay aligned with mTitles, since the adapter
        // pairs them by index.
        fragments.add(bookBriefFragment);
        fragments.add(readShareFragment);

        fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments, mDataList);

        viewpager.setAdapter(fragmentAdapter);
    }


    /**
     * 初始化MagicIndicato指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.app_color));
                indicator.setMode(1);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                BadgePagerTitleView titleView = new BadgePagerTitleView(context);

                SimplePagerTitleView titleText = new SimplePagerTitleView(context);
                titleText.setText(mDataList.get(index));
                titleText.setNormalColor(getResources().getColor(R.color.color_deep01));
                titleText.setSelectedColor(getResources().getColor(R.color.app_color));
                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing the first tab posts HIDE_SOFT_EVENT on the bus before switching
                        // pages.
                        if (index == 0) {
                            //阅读简介界面隐藏软键盘
                            RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);
                        }
                        viewpager.setCurrentItem(index);
                    }
                });

                titleView.setInnerPagerTitleView(titleText);
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // After binding, page changes on the pager drive the indicator's selected title.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @Override
    public void returnBookDetail(BookDetailBean bookDetailBean) {
        mBookDetail = bookDetailBean.data;
        // When data is null, the header stays empty and the pager is never built.
        if (mBookDetail != null) {

            if (mBookDetail.coverUrl != null) {
                // The cover is requested only when a URL is present.
                ImageLoader.display(iv_book,6,mBookDetail.coverUrl);
            }
            tvBookname.setText(mBookDetail.bookName);
            tvAuthor.setText("作者: " + mBookDetail.author);
            initPager();
        }
    }


    //关闭评论输入栏
    private void closeSoftPanel() {
        isOpenSoftPanel = false;
        // Removing focusability keeps the hidden field from taking focus. Clearing the text fires
        // the watcher with empty input, which resets the send button's look but keeps the stored
        // draft.
        etMessage.setFocusable(false);
        etMessage.setFocusableInTouchMode(false);
        rl_foot_bar.setVisibility(View.GONE);
        etMessage.setText("");
    }

    //打开软键盘
    private void openSoftPanel() {

        rl_foot_bar.setVisibility(View.VISIBLE);
        etMessage.setFocusable(true);
        etMessage.setFocusableInTouchMode(true);
        // Focus is requested before showSoftInput, which acts on the view that currently has
        // focus.
        etMessage.requestFocus();
        isOpenSoftPanel = true;
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(etMessage, 0);
    }

    //发送评论
    private void sendComment() {
        // The check uses the raw text, while the request carries the trimmed text addressed to
        // shareContentId.
        if (StringUtils.isEmpty(etMessage.getText().toString())) {
            ToastUtils2.show("评论不能为空!");
        } else {
            mPresenter.commentRequest(new CommentBean(App.getSavedToken(), etMessage.getText().toString().trim(),
                            shareContentId,"0")
            );
            // The bar closes and the draft is dropped as soon as the request is issued, before any
            // result. On success, returnCommentResult adds commentContent to the row.
            closeSoftPanel();
            mEtmap.remove(position);
        }
    }

    //点赞返回结果的方法
    @Override
    public void returnSupportResult(BaseResponse baseResponse) {
        LogUtils.debug("点赞返回结果" + baseResponse.toString());
        // The stored flag for this item decides the direction: "1" means currently liked, so this
        // result is handled as an unlike; any other value is handled as a like.
        String isZan = SpUtils.get(mContext, Constants.ZAN_TAG + shareContentId);
        TextView tvZanCount = mHelper.getView(R.id.tv_zan_count);
        // The base count is parsed from the row's displayed text; for example, a row showing 3
        // that is currently liked ends at 2.
        int zanCount = Integer.valueOf(tvZanCount.getText().toString());
        LogUtils.debug("点赞数量为(fragment) = " + zanCount + ", isZan = " + isZan);

        TextView tvZan = mHelper.getView(R.id.tv_zan_name);
        String zanNames = tvZan.getText().toString();

        if (isZan.equals("1")) {
            zanCount -= 1;
            tvZanCount.setText(String.valueOf(zanCount));
            SpUtils.put(mContext, Constants.ZAN_TAG + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_default);
            // Unlike example: count 3 with names "A、B、C" becomes 2 and "A、B", cut at the last
            // separator. Reaching 0 hides the likes row and stores an empty name string instead.
            if (zanCount < 1) {
                mHelper.setGone(R.id.ll_support, true);
                intent_zanName = "";
                SpUtils.put(mContext, Constants.ZAN_NAME_TAG + shareContentId, intent_zanName);
            } else {
                mHelper.setGone(R.id.ll_support, false);
                zanNames = zanNames.substring(0, zanNames.lastIndexOf("、"));
                mHelper.setText(R.id.tv_zan_name, zanNames);
                intent_zanName = zanNames;
                SpUtils.put(mContext, Constants.ZAN_NAME_TAG + shareContentId, intent_zanName);
            }
        } else {
            zanCount += 1;
            tvZanCount.setText(String.valueOf(zanCount));
            SpUtils.put(mContext, Constants.ZAN_TAG + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_selected);
            RxBus.getInstance().post("refresh_noteList", true);
            mHelper.setVisible(R.id.ll_support, true);
            // Like example: count 1 becomes 2 and the stored NICKNAME is appended after a
            // separator. Going from 0 to 1 puts the nickname alone in the row. Either way,
            // refresh_noteList has already been posted.
            if (zanCount > 1) {
                mHelper.setText(R.id.tv_zan_name, tvZan.getText().toString() + "、" + SpUtils.get(mContext, "NICKNAME"));
                intent_zanName = zanNames + "、" + SpUtils.get(mContext, "NICKNAME");
                SpUtils.put(mContext, Constants.ZAN_NAME_TAG + shareContentId, intent_zanName);
            } else {
                mHelper.setText(R.id.tv_zan_name, SpUtils.get(mContext, "NICKNAME"));
                intent_zanName = SpUtils.get(mContext, "NICKNAME");
                SpUtils.put(mContext, Constants.ZAN_NAME_TAG + shareContentId, intent_zanName);
            }
        }
    }

    //评论返回的结果
    @Override
    public void returnCommentResult(BaseResponse baseResponse) {

        // Only a "200" code adds a row. Its text is the stored nickname plus a colon, followed by
        // commentContent captured by the watcher, with the name part highlighted in the app color.
        if (baseResponse.code.equals("200")) {

            LinearLayout llCommentContainer = mHelper.getView(R.id.ll_comment_container);
            llCommentContainer.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so the gap between comments does not scale with
            // screen density.
            params.topMargin = 20;
            View view = View.inflate(mContext, R.layout.item_comments, null);
            TextView tvZan = view.findViewById(R.id.tv_comment_content);
            String name = SpUtils.get(mContext, "NICKNAME");
            name = name + ":";
            String text = name + commentContent;

            tvZan.setText(SpanUtils.highlight(getResources().getColor(R.color.app_color), text, name));

            //添加到上面的LinearLayout中
            llCommentContainer.addView(view, params);
        }
    }

    //打赏的返回结果
    @Override
    public void returnNoteRewardStudent(BaseResponse baseResponse) {
        LogUtils.debug("返回的打赏结果为" + baseResponse.toString());

        // The dialog is closed only through its return button.
        ItemDialog mStudentDialog = new ItemDialog(mContext, R.layout.dialog_awardresult, R.id.tv_reward_return);
        mStudentDialog.setListener(new ItemDialog.ItemListener() {
            @Override
            public void OnItemClick(ItemDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_reward_return:
                        mStudentDialog.dismiss();
                        break;
                }
            }
        });
        mStudentDialog.show();

        TextView tvCount = mStudentDialog.findViewById(R.id.tv_award_num);
        // The amount line joins the saved AWARD_STUDENT value with HoneyNum from the event that
        // triggered this reward.
        tvCount.setText("奖赏" + SpUtils.get(mContext, "AWARD_STUDENT") + HoneyNum + "蜂蜜");

        // After the dialog is shown, a bean-count refresh is broadcast on the bus.
        RxBus.getInstance().post(Constants.REFRESH_BEAN_COUNT_EVENT, true);
    }

}
