/*
 * Runs the reading-task screen: two note lists (class notes and child notes) in a ViewPager with a
 * tab indicator, shortcuts to evaluation data, reading progress and rankings, and a bottom comment
 * bar. Events received through mRxManager drive most of it: a share event opens a share popup, a
 * reply event records the target note's position, id and view holder and opens the comment bar,
 * and an award event sends a reward request. Presenter results come back through the return*
 * methods, which edit the stored view holder in place and post refresh events on RxBus. The fields
 * position, shareContentId, mHelper and commentContent are shared between those paths, so a reply
 * event has to set them before a send or a like/comment callback uses them.
 */
package com.torletia.parent.ui.feature.readtask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.feature.bindchild.BindChildActivity;
import com.torletia.parent.ui.feature.readtask.evaluationdata.EvaluationDataActivity;
import com.torletia.parent.ui.feature.readtask.notes.NotesContract;
import com.torletia.parent.ui.feature.readtask.notes.NotesModel;
import com.torletia.parent.ui.feature.readtask.notes.NotesPresenter;
import com.torletia.parent.ui.feature.readtask.rankinglist.RankingListActivity;
import com.torletia.parent.ui.feature.readtask.readprogress.ReadProgressActivity;
import com.torletia.parent.ui.fragment.ChildNotesFragment;
import com.torletia.parent.ui.fragment.ClassNotesFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.core.App2;
import app.page.BaseResponse;
import app.page.PageInfo;
import app.obvavex.RxBus;
import app.base.BaseActivity;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.config.Constants;
import app.player.AudioPlayer;
import lib.shared.common.util.SpanUtils;
import app.common.StringUtils;
import app.common.click.ClickUtils;
import com.common.app.util.share.ShareUtils;
import app.dialog.ItemDialog;
import app.dialog.SharePopup;
import e.p.c.m.update.DialogClickListener;
import e.p.c.m.update.MessageDialog;
import e.p.c.m.transform.ScaleItemView;
import e.p.resources.ConfirmDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Gets NotesPresenter and NotesModel through BaseActivity and implements the notes view contract,
 * so every server result for this screen arrives through the return* callbacks below.
 */
public class ReadTaskActivity extends BaseActivity<NotesPresenter, NotesModel> implements NotesContract.View {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_evaluationData)
    public LinearLayout llEvaluationData;
    @BindView(R.id.ll_readProgress)
    public LinearLayout llReadProgress;
    @BindView(R.id.ll_rankingList)
    public LinearLayout llRankingList;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.rl_footBar)
    public RelativeLayout rlFootBar;
    @BindView(R.id.ll_outLayout)
    public LinearLayout llOutLayout;
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;

    private ShareListBean.Share mShare;
    private ChildNotesFragment childNotesFragment;
    private ClassNotesFragment classNotesFragment;
    /**
     * A new popup is built on every share event, and this field holds the latest one so its click
     * handler can dismiss it.
     */
    private SharePopup mShareWindow;

    private View commentView;
    /**
     * View holder of the note item named by the last reply event; returnSupport and returnComment
     * change its views directly, so it must be set before either callback runs.
     */
    private BaseViewHolder mHelper;
    /**
     * Last non-empty text typed in the comment box. The empty text written by closeSoftPanel does
     * not overwrite it, so returnComment can still show what was sent after the box is cleared.
     */
    private String commentContent;
    private int position;
    /**
     * Unsent draft text keyed by item position, so reopening the reply bar on the same item brings
     * back the draft. sendComment resets the entry to an empty string.
     */
    private HashMap<Integer, String> mEtmap;
    private HashMap<Integer, String> mZanNameMap;
    private HashMap<Integer, Integer> mZanCountMap;
    private HashMap<Integer, Integer> mZanMap;
    private String shareContentId;

    /**
     * Reward amount taken from the last award event; both reward dialogs print it.
     */
    public String HoneyNum;
    /**
     * Joined liker names computed by returnSupport and saved under ZAN_NAME_TAG plus the content
     * id.
     */
    public String intent_zanName;


    /**
     * Pages in adapter order: index 0 is class notes and index 1 is child notes, matching the
     * order of CHANNELS.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final static String[] CHANNELS = new String[]{"班级笔记", "孩子笔记"};

    /**
     * Fixed-size list view over CHANNELS, used as the tab titles.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    // 是否打开软面板
    public boolean isOpenSoftPanel = false;

    // 网页分享
    public String shareTitle;
    public String shareContent;
    public String shareUrl;


    /**
     * Builds the class-notes page, keeps it in classNotesFragment and passes the type as the
     * READ_TYPE argument (initView passes 1).
     */
    private Fragment createListFragmentClassNotes(int readtask_stuty) {
        classNotesFragment = new ClassNotesFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("READ_TYPE", readtask_stuty);
        classNotesFragment.setArguments(mBundle);
        return classNotesFragment;
    }

    /**
     * Builds the child-notes page the same way, keeping it in childNotesFragment (initView passes
     * 2).
     */
    private Fragment createListFragmentChildNotes(int readtask_stuty) {
        childNotesFragment = new ChildNotesFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("READ_TYPE", readtask_stuty);
        childNotesFragment.setArguments(mBundle);
        return childNotesFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_readtask;
    }

    @Override
    public void initPresenter() {
        // Links presenter, view and model; this has to happen before any mPresenter request is
        // made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("阅读任务");
        // The maps are created here, so they are non-null only after initView has run.
        mEtmap = new HashMap<>();
        mZanMap = new HashMap<>();
        mZanNameMap = new HashMap<>();
        mZanCountMap = new HashMap<>();
        mZanCountMap.clear();
        mZanNameMap.clear();
        mZanMap.clear();

        // The order of these two adds sets the page indexes that the tab clicks in
        // initMagicIndicator pass to setCurrentItem.
        fragments.add(createListFragmentClassNotes(1));
        fragments.add(createListFragmentChildNotes(2));

        initMagicIndicator();

        // getItem returns the prebuilt instances from fragments instead of creating new ones, so
        // the two fields above point at the pages the pager shows.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);

        // Share event: copies title, content and URL from the TranBean into the share fields, then
        // shows the popup anchored on the sending view. Gravity 80 is the value of Gravity.BOTTOM.
        mRxManager.on(Constants.SHARE_CONTENT_EVENT, new Consumer<TranBean>() {
            @Override
            public void accept(final TranBean tranBean) {
                commentView = tranBean.view;
                shareContent = tranBean.share.shareContent.shareContent;
                shareTitle = tranBean.share.shareContent.contentTitle;
                shareUrl = tranBean.share.shareUrl;


                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel falls through to dismiss, and both share buttons share and then
                        // dismiss. Any other id returns early and leaves the popup open.
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.iv_qq:
                                shareToQQandWx("1");
                                break;
                            case R.id.iv_wechat:
                                shareToQQandWx("0");
                                break;
                            default:
                                return;
                        }
                        mShareWindow.dismiss();
                    }
                });
                mShareWindow.showAtLocation(commentView, 80, 0, 0);
            }

            /**
             * 分享到QQ或微信
             *
             * @param type 0 微信分享 1 QQ分享
             */
            private void shareToQQandWx(String type) {
                // "0" goes to the WeChat helper with the application context. Any other value goes
                // to the QQ helper with this activity and a fixed icon URL.
                if (type.equals("0")) {
                    ShareUtils.shareToWechat(App2.getContext(), 0, shareUrl, shareTitle, "");
                } else {
                    ShareUtils.shareToQQ(ReadTaskActivity.this, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54057440_1594198941/96.jpg", shareTitle, "");

                }

            }
        });
        // Reply event: stores the item's position, view, content id and view holder. Appending ""
        // turns the id into a String for CommentBean.
        mRxManager.on(Constants.NOTE_REPLY_EVENT, new Consumer<TranBean>() {
            @Override
            public void accept(TranBean tranBean) {
                position = tranBean.position;
                commentView = tranBean.view;
                shareContentId = tranBean.share.shareContent.shareContentId + "";
                mHelper = tranBean.helper;
                // With no saved draft only the hint is set. The field was already emptied by
                // closeSoftPanel if the bar was closed before.
                if (StringUtils.isEmpty(mEtmap.get(position))) {
                    etMessage.setHint("请输入您的评论(300字以内)");
                } else {
                    etMessage.setText(mEtmap.get(position));
                }
                openSoftPanel();
            }

        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns, on every change while the length is 300 or more; nothing here cuts
                // the text.
                if (s.length() >= 300) {
                    Toast.makeText(mContext, "评论字数已经达到最大", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is saved as the draft for the current position and as
                // commentContent, and the send button is restyled. Empty text, including the clear
                // done by closeSoftPanel, only restyles the button, so the old draft and
                // commentContent stay.
                if (!StringUtils.isEmpty(s.toString())) {
                    mEtmap.put(position, s.toString());
                    commentContent = s.toString();
                    tvSend.setBackgroundResource(R.drawable.shape_send_unable);
                    tvSend.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvSend.setBackgroundResource(R.drawable.shape_send_enable);
                    tvSend.setTextColor(getResources().getColor(R.color.login_hint));
                }

            }
        });
        // Any touch on the content area closes the comment bar. Returning false lets the touch
        // carry on to the views below.
        llLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeSoftPanel();
                return false;
            }
        });
        // The Boolean payload is ignored; every hide event closes the bar.
        mRxManager.on(Constants.HIDE_SOFT_EVENT, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean show) {
                closeSoftPanel();
                isOpenSoftPanel = false;

            }
        });

        // The event key ends with this class's simple name, so only award events addressed to this
        // screen arrive here. The handler sends the reward request and stores integralCount for
        // the result dialog.
        mRxManager.on(Constants.NOTE_AWARD_EVENT + ReadTaskActivity.class.getSimpleName(), new Consumer<NoteRewardStudentBean>() {


            @Override
            public void accept(NoteRewardStudentBean bean) {
                LogUtils.logd("笔记打赏-ReadTaskActivity = " + bean);
                mPresenter.noteRewardStudentRequest(bean);
                HoneyNum = bean.integralCount;
                LogUtils.logd("笔记打赏-HoneyNum = " + HoneyNum);
            }
        });


    }

    /**
     * Builds the tab strip from mDataList. A title click sets the pager page, and
     * ViewPagerHelper.bind keeps the indicator in step with swipes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, giving zero tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleItemView ColorTransitionPagerTitleView = new ScaleItemView(context);
                ColorTransitionPagerTitleView.setText(mDataList.get(index));
                ColorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                ColorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_black_02));
                ColorTransitionPagerTitleView.setTextSize(20);
                ColorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return ColorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.app_color));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Closes the comment bar only if it is visible and marked open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rlFootBar.isShown()) {
            if (isOpenSoftPanel) {
                closeSoftPanel();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shared audio playback when the screen leaves the foreground, then closes the
        // comment bar under the same condition as onDestroy.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stop();
        }
        if (rlFootBar.isShown()) {
            if (isOpenSoftPanel) {
                closeSoftPanel();
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_evaluationData, R.id.ll_rankingList, R.id.ll_readProgress, R.id.tv_send})
    public void onViewClicked(View v) {
        // Ignores repeated fast clicks on the same view id.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        String intentTag = "";
        Class clazz = null;
        switch (v.getId()) {
            case R.id.ll_back:

                finish();

                break;
            case R.id.ll_evaluationData:


                // A null CHILD_ID or "0" is treated as no child bound and shows the bind prompt;
                // any other value opens evaluation data. Reading progress below uses the same
                // check, and rankings need none.
                intentTag = SpUtils.getString(this, "CHILD_ID");
                if (intentTag != null) {
                    if ("0".equals(intentTag)) {
                        showMessageDialog();
                    } else {
                        clazz = EvaluationDataActivity.class;

                        startActivity(clazz);
                    }
                } else {
                    showMessageDialog();
                }


                break;
            case R.id.ll_rankingList:

                clazz = RankingListActivity.class;

                startActivity(clazz);
                break;
            case R.id.ll_readProgress:

                intentTag = SpUtils.getString(this, "CHILD_ID");
                if (intentTag != null) {
                    if ("0".equals(intentTag)) {
                        showMessageDialog();
                    } else {
                        clazz = ReadProgressActivity.class;

                        startActivity(clazz);
                    }
                } else {
                    showMessageDialog();
                }

                break;
            case R.id.tv_send:
                sendComment();
                break;
        }
    }

    /**
     * 提示对话框
     */
    private void showMessageDialog() {
        // Bind prompt: confirm opens BindChildActivity and dismisses the dialog, cancel only
        // dismisses it. setCancelable(false) means back or an outside tap will not close it.
        MessageDialog confirmDialog = new MessageDialog(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("当前功能需要绑定小孩才能操作哦");
        confirmDialog.setCancel(getString(R.string.common_cancel));
        confirmDialog.setConfirm("去绑定");
        confirmDialog.setCancelable(false);
        confirmDialog.setListener(new DialogClickListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                Intent intent = new Intent(mContext, BindChildActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    /**
     * 打开软面板
     */
    private void openSoftPanel() {
        // Shows the bar and makes the field focusable again, because closeSoftPanel turns focus
        // off. It then requests focus before asking the input method to show, since showSoftInput
        // acts on the focused view.
        rlFootBar.setVisibility(View.VISIBLE);
        etMessage.setFocusable(true);
        etMessage.setFocusableInTouchMode(true);
        etMessage.requestFocus();
        isOpenSoftPanel = true;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etMessage, 0);

    }

    /**
     * 关闭软面板
     */
    private void closeSoftPanel() {
        // Clearing the text fires the watcher with empty text, which only restyles the send
        // button, so the draft in mEtmap and commentContent both stay.
        isOpenSoftPanel = false;

        etMessage.setFocusable(false);
        etMessage.setFocusableInTouchMode(false);
        rlFootBar.setVisibility(View.GONE);
        etMessage.setText("");
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // The empty check uses the untrimmed text, so a spaces-only comment passes it and is sent
        // as an empty trimmed string.
        if (StringUtils.isEmpty(etMessage.getText().toString())) {
            ToastUtils.showShort("评论不能为空!");
        } else {
            // Clears the draft for this position before sending, so the next reply event on the
            // same item shows the hint.
            mEtmap.put(position, "");
            mPresenter.commentRequest(new CommentBean(App.getSavedToken(), etMessage.getText().toString().trim(), shareContentId, "0"));
            closeSoftPanel();

        }
    }

    /**
     * Returns the bottom edge of the window's visible frame. While the keyboard is open this value
     * gets smaller by the keyboard's height.
     */
    private int getDecorViewHeight() {
        //获取Activity的根视图
        View decorView = getWindow().getDecorView();
        //获取视图的可视区域
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * The share list is not used on this screen.
     */
    @Override
    public void returnShareList(PageInfo<List<ShareListBean.Share>> data) {

    }

    /**
     * 点赞返回监听
     */
    @Override
    public void returnSupport(BaseResponse response) {

        LogUtils.logd("点赞返回结果" + response.toString());
        // The liked flag is kept in SpUtils per content id under ZAN_TAG. "1" means this user has
        // liked the note, and any other value takes the like branch.
        String isZan = SpUtils.getString(this, Constants.ZAN_TAG + shareContentId);
        TextView tvZanCount = (TextView) mHelper.getView(R.id.tv_zan_count);

        // The current count is read back from the item's own TextView, so a non-numeric text would
        // make parseInt throw.
        int zanCount = Integer.parseInt(tvZanCount.getText().toString());

        LogUtils.logd("点赞数量为(fragment) = " + (zanCount) + ", isZan = " + isZan);
        TextView tvZanName = (TextView) mHelper.getView(R.id.tv_zan_name);

        String zanName = tvZanName.getText().toString();

        // Unlike path: lowers the count, stores "0" and sets the plain icon.
        if (isZan.equals("1")) {
            //已经点过赞了 再次点击取消点赞
            tvZanCount.setText(String.valueOf(zanCount - 1));
            SpUtils.putString(this, Constants.ZAN_TAG + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_default);

            // At zero likes the whole like row is hidden and the saved name list becomes empty.
            if (zanCount - 1 < 1) {
                mHelper.setVisible(R.id.ll_support, false);
                intent_zanName = "";
            } else {
                mHelper.setVisible(R.id.ll_support, true);

                // Drops the text after the last "、". For example, "A、B、Me" becomes "A、B".
                String str1 = zanName.substring(0, zanName.lastIndexOf("、"));
                mHelper.setText(R.id.tv_zan_name, str1);

                intent_zanName = str1;
            }

        } else {
            //未点赞
            tvZanCount.setText(String.valueOf(zanCount + 1));
            SpUtils.putString(this, Constants.ZAN_TAG + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_selected);
            // The like path posts a note-list refresh; the unlike path does not.
            RxBus.getInstance().post("refresh_noteList", true);
            mHelper.setVisible(R.id.ll_support, true);

            // With more than one like the nickname is appended after "、" ("A" becomes "A、Me").
            // With the first like the nickname alone becomes the list.
            if (zanCount + 1 > 1) {
                mHelper.setText(R.id.tv_zan_name, tvZanName.getText().toString() + "、" + SpUtils.getString(this, "NICKNAME"));

                intent_zanName = tvZanName.getText().toString() + "、" + SpUtils.getString(this, "NICKNAME");
            } else {
                mHelper.setText(R.id.tv_zan_name, SpUtils.getString(this, "NICKNAME"));

                intent_zanName = SpUtils.getString(this, "NICKNAME");
            }
        }

        // Saves the name list computed by either branch so it can be read back later under
        // ZAN_NAME_TAG plus the content id.
        SpUtils.putString(this, Constants.ZAN_NAME_TAG + shareContentId, intent_zanName);


    }

    /**
     * 评论返回监听
     */
    @Override
    public void returnComment(BaseResponse response) {
        LogUtils.logd("评论结果" + response.toString());

        // Only code "200" updates the item: it shows the comment container and appends a row with
        // "nickname:" followed by commentContent, with the nickname highlighted in the app color.
        // The 20 top margin is in pixels.
        if (response.code.equals("200")) {
            LinearLayout llCommentContianer = (LinearLayout) mHelper.getView(R.id.ll_comment_container);
            llCommentContianer.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 20;
            View itemComment = View.inflate(mContext, R.layout.item_comments, null);
            TextView tvCommentContent = itemComment.findViewById(R.id.tv_comment_content);
            String nickName = SpUtils.getString(mContext, "NICKNAME") + ":";

            String str1 = nickName + commentContent;
            tvCommentContent.setText(SpanUtils.highlight(getResources().getColor(R.color.app_color), str1, nickName));
            llCommentContianer.addView(itemComment, layoutParams);

            // Asks the note lists to refresh after the local row has been added.
            RxBus.getInstance().post("refresh_noteList", true);
        }
    }

    /**
     * 打赏结果返回监听
     */
    @Override
    public void returnRewardStudent(BaseResponse response) {
        // Shows the reward result dialog with the AWARD_STUDENT name and HoneyNum, then posts a
        // bean-count refresh. The response is only logged, so the dialog appears whatever the
        // result.
        LogUtils.logd("返回的打赏结果为" + response.toString());


        // Only the return button is passed in as a clickable item, and clicking it dismisses the
        // dialog.
        ItemDialog itemDialog = new ItemDialog(this, R.layout.dialog_awardresult, R.id.tv_reward_return);
        itemDialog.setListener(new ItemDialog.ItemListener() {
            @Override
            public void OnItemClick(ItemDialog dialog, View item) {
                switch (item.getId()) {
                    case R.id.tv_reward_return:
                        itemDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        itemDialog.show();

        TextView tvAwardMoney = itemDialog.findViewById(R.id.tv_award_num);
        tvAwardMoney.setText("奖励" + SpUtils.getString(mContext, "AWARD_STUDENT") + HoneyNum + "蜂蜜");
        RxBus.getInstance().post(Constants.REFRESH_BEAN_COUNT_EVENT, true);
    }

    /**
     * 笔记打赏结果返回监听
     */
    @Override
    public void returnNoteRewardStudent(BaseResponse response) {
        // Same dialog and refresh as returnRewardStudent, used for note rewards sent from the
        // award event.
        LogUtils.logd("返回的打赏结果为" + response.toString());
        ItemDialog itemDialog = new ItemDialog(this, R.layout.dialog_awardresult, R.id.tv_reward_return);
        itemDialog.setListener(new ItemDialog.ItemListener() {
            @Override
            public void OnItemClick(ItemDialog dialog, View item) {
                switch (item.getId()) {
                    case R.id.tv_reward_return:
                        itemDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        itemDialog.show();

        TextView tvAwardMoney = itemDialog.findViewById(R.id.tv_award_num);
        tvAwardMoney.setText("奖励" + SpUtils.getString(mContext, "AWARD_STUDENT") + HoneyNum + "蜂蜜");


        RxBus.getInstance().post(Constants.REFRESH_BEAN_COUNT_EVENT, true);

    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Server and request errors reach the user as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

}
