/*
 * Shows one child's Chinese homework task: its submitted recording, the teacher's comment, how
 * many students finished, and a paged list of students. initView registers the activity with the
 * shared AudioPlayer and with several RxBus events, then asks the presenter for page 1;
 * returnReciteTaskDetail fills the views and either replaces or extends the list. The child's
 * recording is started or paused through mHandler after a 1.5 s delay. Teacher comment dialogs
 * play the teacher's voice through VoicePlayer and first stop AudioPlayer, so the two never play
 * together. A reward goes from RewardDialog through an RxBus event to the presenter, and
 * returnRewardStudent reports the result.
 */
package com.torletia.parent.ui.feature.chinesehomework.detail;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.RewardStudentBean;
import com.torletia.parent.model.ReciteTaskDetailModel;
import com.torletia.parent.ui.adapter.HomeworkDetailAdapter;

import app.base.BaseActivity;
import e.p.c.m.image.ImageLoader;
import app.core.base.widget.LoadingDialog;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import com.framework.base.utils.DateUtils;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.config.Constants;
import app.mvp.ReciteView;
import app.dialog.CenterItemDialog;
import app.dialog.ItemDialog;
import app.dialog.route.RewardDialog;
import app.player.AudioPlayer;
import app.player.PlayerListener;
import app.presenter.ReciteTaskPresenter2;
import app.common.StringUtils;
import app.common.VoicePlayer;
import app.common.click.ClickUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is wired to this view and its model in initPresenter; ReciteView supplies the
 * detail and reward callbacks, and PlayerListener supplies the AudioPlayer callbacks.
 */
public class ChineseHomeWorkDetailActivity extends BaseActivity<ReciteTaskPresenter2, ReciteTaskDetailModel>
        implements
        ReciteView,
        PlayerListener {

    @BindView(R.id.cd_view)
    public CardView cdView;
    @BindView(R.id.rl_play_voice)
    public RelativeLayout rlPlayVoice;
    @BindView(R.id.rl_teacher_comment)
    public RelativeLayout rlTeacherComment;
    @BindView(R.id.tv_teacher_commit)
    public TextView tvTeacherCommit;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_encourage)
    public RelativeLayout rlEncourage;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_date)
    public LinearLayout llDate;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv_voice)
    public ImageView ivVoice;

    @BindView(R.id.tv_voice_length)
    public TextView tvVoiceLength;
    @BindView(R.id.tv_complete_count)
    public TextView tvCompleteCount;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_studentName)
    public TextView tvStudentName;
    @BindView(R.id.tv_task_type)
    public TextView tvTaskType;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    /**
     * Page sent with every detail request. onRefresh resets it to 1 and onLoadMore raises it by
     * one before sending, so the second pull-up asks for page 2.
     */
    public int currentPage = 1;
    public String mToken;
    public String childId;
    /**
     * Passed unchanged in every detail request; nothing in this activity changes it.
     */
    public int type = 1;

    //用于展示的集合
    public List<ReciteTaskDetail.StudentList> dataList = new ArrayList<>();
    //列表loadMore标志，默认不是loadMore操作
    private boolean isLoadMore = false;

    //标识是否正在播放
    public static boolean isPlaying = false;
    /**
     * Filled only when the detail reports commentStatus == 1, and never cleared, so a later
     * response without a comment leaves the earlier values in place.
     */
    public String teacherVoiceUrl;
    public String teacherVoiceLength;
    /**
     * Kept as BigDecimal because the detail response gives it that way; it is passed straight to
     * RewardDialog.
     */
    public BigDecimal studentId;
    @BindView(R.id.rl_no_upload_homework)
    public RelativeLayout rlNoUploadHomework;

    /**
     * URL of the child's recording; handler message 1 loads it into AudioPlayer.
     */
    public String voiceUrl;
    public int taskId;
    /**
     * Animation of whichever comment dialog icon was started last; startAnim replaces it, so
     * stopAnim can only stop the most recent one.
     */
    public AnimationDrawable animationDrawableDialog;

    /**
     * Animation of the speaker icon at the top. It stays null until the first "start_anim2" event,
     * which is why every stop path checks it first.
     */
    public AnimationDrawable animationDrawable;
    //评语标题
    public String commentTitle;
    //评语内容
    public String teacherComment;

    /**
     * Read from the intent and mapped to a task label: 1, 2 and 3 each get a label, and any other
     * value, including the default -1, leaves tvTaskType as the layout defines it.
     */
    public int taskType;
    public String studentTaskId;

    public String studentName;
    /**
     * Reward amount taken from the award event; returnRewardStudent puts it in the success
     * message.
     */
    public String aidouNum;
    private HomeworkDetailAdapter homeworkDetailAdapter;

    /**
     * Handler created on the main thread while the activity is built, so handleMessage runs on the
     * UI thread. Its messages come from the iv_voice click with a 1500 ms delay, and onDestroy
     * removes any still pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Start: marks playback as on, loads the child's recording, clears the adapter's
                // stop flag and redraws its rows, then sets its selection to -1.
                case 1:
                    isPlaying = true;
                    AudioPlayer.getInstance().load(voiceUrl);
                    homeworkDetailAdapter.setStop(false);
                    homeworkDetailAdapter.notifyDataSetChanged();
                    homeworkDetailAdapter.selection = -1;
                    break;
                // Pause: clears the flag and pauses the shared player without releasing the loaded
                // recording.
                case 2:
                    isPlaying = false;
                    AudioPlayer.getInstance().pause();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chinesehomeworkdetail_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("语文作业详情");
        // Registers for player callbacks (onChange, onPlayerPause, completePlay); onDestroy
        // unregisters, so the singleton does not keep calling a dead activity.
        AudioPlayer.getInstance().addListener(this);
        // Both extras default to -1 when the caller did not supply them; a taskId of -1 is still
        // sent as it is in the request.
        taskId = getIntent().getIntExtra("taskId", -1);
        taskType = getIntent().getIntExtra("taskType", -1);
        // Token and child id are read once and reused by every page request, including refresh and
        // load-more.
        mToken = SpUtils.getString(this, "TOKEN");
        childId = SpUtils.getString(this, "CHILD_ID");
        LogUtils.info("孩子id: " + childId);
        //初始化Adapter
        initAdapter();
        //获取背诵作业详情
        getReciteTaskDetail();
        // Both this subscriber and the "completePlay2" one below reset the top icon to the static
        // voice_three image; the null check skips the case where no animation has been started
        // yet.
        mRxManager.on(Constants.STOP_ANIM_TOP_EVENT, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //首页顶部停止动画
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    iv_anim.setImageResource(R.drawable.voice_three);
                }
            }
        });
        // completePlay posts this event from this same activity, so the top icon stops when
        // AudioPlayer finishes the recording.
        mRxManager.on("completePlay2", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //首页顶部停止动画
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    iv_anim.setImageResource(R.drawable.voice_three);
                }
            }
        });

        // Posted by onChange while isPlaying is true. The cast works only because voice_frame_anim
        // is an animation drawable; the reference is kept so the stop paths can halt it.
        mRxManager.on("start_anim2", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                //首页顶部开启动画
                iv_anim.setImageResource(R.drawable.voice_frame_anim);
                animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
                animationDrawable.start();
            }
        });
        //进入详情后，若打赏请求，则需要这个通知区传递这个打赏请求的Bean对象
        mRxManager.on(Constants.CHINESE_HOMEWORK_AWARD_EVENT, new Consumer<RewardStudentBean>() {
            @Override
            public void accept(RewardStudentBean rewardStudentBean) throws Exception {
                // The bean arrives from the reward dialog; it is sent to the presenter, and its
                // integralCount is stored for the result message read in returnRewardStudent.
                LogUtils.debug("语文作业的打赏-rewardStudentBean = " + rewardStudentBean);
                mPresenter.awardStudentRequest(rewardStudentBean);
                aidouNum = rewardStudentBean.integralCount;
            }
        });
    }

    //获取背诵作业详情
    private void getReciteTaskDetail() {
        // Page size is sent as the string "10"; the page number comes from currentPage, which the
        // refresh listener sets.
        mPresenter.requestReciteTaskDetail(new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId, childId));
    }

    //初始化Adapter
    private void initAdapter() {
        //Adapter相关
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list object as dataList; a refresh later swaps in the
        // response list for both.
        homeworkDetailAdapter = new HomeworkDetailAdapter(R.layout.item_work_detail, dataList);
        rvList.setAdapter(homeworkDetailAdapter);


        // 刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isLoadMore tells returnReciteTaskDetail to add the new page to the end of the
                // list instead of replacing it.
                currentPage++;
                isLoadMore = true;
                getReciteTaskDetail();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts from page 1 again and marks the response as a replacement, not
                // an addition.
                currentPage = 1;
                isLoadMore = false;
                getReciteTaskDetail();
            }
        });
    }

    /**
     * 返回背诵作业详情
     */
    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        LogUtils.debug("背诵作业-reciteTaskDetail = " + reciteTaskDetail);
        // hasFinished only chooses between the submission card and the not-uploaded placeholder;
        // the completion count and the student list below are updated in both cases.
        if (reciteTaskDetail.data.hasFinished) {
            cdView.setVisibility(View.VISIBLE);
            rlNoUploadHomework.setVisibility(View.GONE);
            if (taskType == 1) {
                tvTaskType.setVisibility(View.VISIBLE);
                tvTaskType.setText("朗读作业");
            } else if (taskType == 2) {
                tvTaskType.setVisibility(View.VISIBLE);
                tvTaskType.setText("背诵作业");
            } else if (taskType == 3) {
                tvTaskType.setVisibility(View.VISIBLE);
                tvTaskType.setText("吟诵作业");
            }
            // Card fields come from childrenTask; voiceUrl and the two ids saved here are later
            // used for playback and for rewards.
            ImageLoader.load(ivCover, reciteTaskDetail.data.childrenTask.avatar);
            tvVoiceLength.setText(reciteTaskDetail.data.childrenTask.voiceLength);
            tvDate.setText(reciteTaskDetail.data.childrenTask.createDate);
            tvStudentName.setText(reciteTaskDetail.data.childrenTask.studentName);
            voiceUrl = reciteTaskDetail.data.childrenTask.voiceUrl;
            studentTaskId = reciteTaskDetail.data.childrenTask.studentTaskId;

            /**
             * 背诵作业返回的studentId是BigDecimal类型
             */
            studentId = reciteTaskDetail.data.childrenTask.studentId;
            studentName = reciteTaskDetail.data.childrenTask.studentName;

            /**
             * 判断老师是否点评
             * 设置老师点评按钮
             */
            if (reciteTaskDetail.data.childrenTask.commentStatus == 1) {
                commentTitle = reciteTaskDetail.data.childrenTask.commentTitle;
                teacherComment = reciteTaskDetail.data.childrenTask.teacherComment;
                teacherVoiceUrl = reciteTaskDetail.data.childrenTask.teacherVoiceUrl;
                teacherVoiceLength = reciteTaskDetail.data.childrenTask.teacherVoiceLength;

                rlTeacherComment.setBackgroundResource(R.drawable.shape_orange_stroke_r24);
                rlTeacherComment.setEnabled(true);
                tvTeacherCommit.setTextColor(getResources().getColor(R.color.color_orange));
            } else {
                rlTeacherComment.setBackgroundResource(R.drawable.shape_gray_style_corner);
                rlTeacherComment.setEnabled(false);
                tvTeacherCommit.setTextColor(getResources().getColor(R.color.color_default_02));
            }
        } else {
            cdView.setVisibility(View.GONE);
            rlNoUploadHomework.setVisibility(View.VISIBLE);
        }
        //完成人数
        tvCompleteCount.setText((reciteTaskDetail.data.studentCount + "人完成"));

        //列表里的数据
        List<ReciteTaskDetail.StudentList> newData = reciteTaskDetail.data.studentList;
        // Load-more appends at the current end: with 10 rows shown and 10 returned, the new rows
        // take positions 10 to 19. An empty page adds nothing, but currentPage stays raised.
        if (isLoadMore) {//上拉加载
            refreshLayout.finishLoadMore();//加载更多
            if (newData != null && newData.size() > 0) {
                int currentSize = dataList.size();
                homeworkDetailAdapter.addData(currentSize, newData);
            }
        } else {
            // Refresh replaces the rows when the page has data. An empty first page hides the
            // refresh layout and shows rlEmpty instead.
            refreshLayout.finishRefresh();//刷新
            if (newData != null && newData.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // dataList is reassigned to the new list so the size used by a later load-more
                // matches what the adapter holds.
                dataList = newData;
                homeworkDetailAdapter.setNewInstance(newData);
            } else {
                refreshLayout.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_encourage, R.id.rl_teacher_comment, R.id.iv_voice})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped by ClickUtils before any action runs.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_encourage:
                //存储被打赏学生的姓名
                SpUtils.putString(ChineseHomeWorkDetailActivity.this, "AWARD_STUDENT", studentName);
                //打赏
                RewardDialog.showDialog(ChineseHomeWorkDetailActivity.this, true, studentId, studentTaskId);
                break;
            case R.id.rl_teacher_comment:
                //老师点评
                CenterItemDialog dialog = null;

                //老师评论有文字和语音消息
                if (!StringUtils.isEmpty(teacherComment) && !StringUtils.isEmpty(teacherVoiceUrl)) {
                    // Text and voice: dialog_comment shows the title, the indented comment and the
                    // formatted voice length, and handles clicks on cancel and on voice_layout.
                    dialog = new CenterItemDialog(ChineseHomeWorkDetailActivity.this, R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView tv_dialog_commentTitle = (TextView) dialog.findViewById(R.id.dialog_commentTitle);
                    tv_dialog_commentTitle.setText(commentTitle);
                    EditText et_read = (EditText) dialog.findViewById(R.id.et_read);
                    et_read.setText("    " + teacherComment);
                    TextView voice_length = (TextView) dialog.findViewById(R.id.voice_length);
                    voice_length.setText(DateUtils.format(teacherVoiceLength));
                    ImageView iv_animDialog = (ImageView) dialog.findViewById(R.id.iv_anim);
                    // Copy of the dialog that the anonymous listener can capture; the outer
                    // variable is assigned in several branches, so it cannot be captured itself.
                    CenterItemDialog finalDialog = dialog;
                    dialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                // Closing the dialog also stops the teacher's voice if it is still
                                // playing, so it does not continue behind the screen.
                                case R.id.dialog_cancel:
                                    finalDialog.dismiss();
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // 如果正在播放作业语音，则停止播放
                                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                                        // Before the teacher's voice plays, the child's recording
                                        // is stopped and its flag and top icon are reset, so only
                                        // one player is heard.
                                        AudioPlayer.getInstance().stop();
                                        //修改播放状态
                                        isPlaying = false;
                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            iv_anim.setImageResource(R.drawable.voice_three);
                                        }
                                    }

                                    // voice_layout acts as a toggle: a tap while VoicePlayer plays
                                    // stops it and resets the icon, otherwise it starts the
                                    // animation and plays teacherVoiceUrl.
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(mContext, teacherVoiceUrl);
                                        // The completion listener resets the dialog icon when the
                                        // teacher's voice ends by itself.
                                        VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    });
                }
                //老师评论只有文字
                else if (!StringUtils.isEmpty(teacherComment)) {
                    // Text only: dialog_comment1 lists voice_layout as clickable, but the listener
                    // handles only cancel.
                    dialog = new CenterItemDialog(ChineseHomeWorkDetailActivity.this, R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView tv_dialog_commentTitle = (TextView) dialog.findViewById(R.id.dialog_commentTitle);
                    tv_dialog_commentTitle.setText(commentTitle);
                    CenterItemDialog finalDialog = dialog;
                    dialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    EditText et_read = (EditText) dialog.findViewById(R.id.et_read);
                    et_read.setText("    " + teacherComment);
                    // Tapping the comment text hides the soft keyboard, which keeps the EditText
                    // from being used for typing.
                    et_read.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            EmojiUtils.hideSoftInput(v);
                        }
                    });
                }
                //老师评论只有语音
                else {
                    // Reached whenever teacherComment is empty, so this voice-only layout is used
                    // whether or not teacherVoiceUrl is set.
                    dialog = new CenterItemDialog(ChineseHomeWorkDetailActivity.this, R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    TextView tv_dialog_commentTitle = (TextView) dialog.findViewById(R.id.dialog_commentTitle);
                    tv_dialog_commentTitle.setText(commentTitle);
                    TextView voice_length = (TextView) dialog.findViewById(R.id.voice_length);
                    voice_length.setText(DateUtils.format(teacherVoiceLength));
                    ImageView iv_animDialog = (ImageView) dialog.findViewById(R.id.iv_anim);
                    // Same play and stop handling as the text-and-voice dialog, including stopping
                    // AudioPlayer before the teacher's voice starts.
                    CenterItemDialog finalDialog1 = dialog;
                    dialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog1.dismiss();
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // 如果正在播放作业语音，则停止播放
                                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        //修改播放状态
                                        isPlaying = false;
                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            iv_anim.setImageResource(R.drawable.voice_three);
                                        }
                                    }

                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(mContext, teacherVoiceUrl);
                                        VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.iv_voice:
                // The choice uses isPlaying as it is at the moment of the tap; the actual pause or
                // start happens in mHandler 1500 ms later, and that is also when isPlaying
                // changes.
                if (isPlaying) {
                    mHandler.sendEmptyMessageDelayed(2,1500);
                } else {
                    mHandler.sendEmptyMessageDelayed(1,1500);
                }
                break;
        }
    }


    /**
     * Empty: no loading indicator is shown while a request runs.
     */
    public void showLoading(String title) {

    }

    //开始转
    private void startAnim(ImageView image) {
        // The cast requires voice_frame_anim to be an animation drawable; the reference is stored
        // so stopAnim can halt it later.
        image.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) image.getDrawable();
        animationDrawableDialog.start();
    }

    //停止转
    private void stopAnim(ImageView image) {
        // Does nothing if no dialog animation was ever started; otherwise it stops the last one
        // and puts the static icon back on the given view.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            image.setImageResource(R.drawable.voice_three);
        }
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void stopLoading() {
        // Closes the shared loading dialog when the presenter ends a request.
        LoadingDialog.dismiss();

    }

    @Override
    public void onPublish(int progress) {

    }

    /**
     * Called when AudioPlayer switches source. The top animation is asked to start only while this
     * screen thinks it is playing, and the rows are redrawn in every case.
     */
    @Override
    public void onChange(String url) {
        if (isPlaying) {
            RxBus.getInstance().post("start_anim2", true);
        }
        homeworkDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerPause() {
        // Posts "stop_anim2" and redraws the rows so the adapter's play icons can show the paused
        // state.
        RxBus.getInstance().post("stop_anim2", true);
        homeworkDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerStart() {
    }

    @Override
    public void completePlay() {
        // Resets every play flag when a recording ends: the "completePlay2" event resets the top
        // icon, and the adapter's static isPlay and this screen's isPlaying are cleared before the
        // rows are redrawn.
        RxBus.getInstance().post("completePlay2", true);
        HomeworkDetailAdapter.isPlay = false;
        homeworkDetailAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed start or pause, so the handler cannot load audio or touch the
        // adapter after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        // 停止播放语音
        if (AudioPlayer.getInstance().isPlaying() && AudioPlayer.getInstance().isPreparing()) {
            AudioPlayer.getInstance().stop();
        }
        // Unregisters the listener added in initView, so the shared AudioPlayer stops calling back
        // into this finished activity.
        AudioPlayer.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止播放语音
        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            AudioPlayer.getInstance().stop();
        }
        HomeworkDetailAdapter.isPlay = false;
        homeworkDetailAdapter.notifyDataSetChanged();
        isPlaying = false;
        //首页顶部停止动画
        if (animationDrawable != null) {
            animationDrawable.stop();
            iv_anim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * 返回用户打赏的结果
     * @param baseResponse 返回结果
     */
    @Override
    public void returnRewardStudent(BaseResponse baseResponse) {
        LogUtils.debug("返回的打赏结果为" + baseResponse.toString());
        // On success, a dialog names the student saved at the encourage click and shows aidouNum.
        // The app is told to reload the reward counts with REFRESH_BEAN_COUNT_EVENT, and on
        // failure the server message is shown as a toast.
        if (baseResponse.success()) {
            ItemDialog rewardResultDialog = new ItemDialog(this, R.layout.dialog_awardresult, R.id.tv_reward_return);
            rewardResultDialog.setListener(new ItemDialog.ItemListener() {
                @Override
                public void OnItemClick(ItemDialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_reward_return:
                            rewardResultDialog.dismiss();
                            break;
                    }
                }
            });
            rewardResultDialog.show();
            TextView tvAidou = rewardResultDialog.findViewById(R.id.tv_award_num);
            // The name comes from preferences written in onViewClicked, so it is the student
            // chosen for the reward, and the result text reads as 奖赏 + name + amount + 爱豆.
            String studentName = SpUtils.getString(mContext, "AWARD_STUDENT");
            tvAidou.setText("奖赏"+ studentName + aidouNum + "爱豆");
            //打赏完成后，通知刷新爱豆数据
            RxBus.getInstance().post(Constants.REFRESH_BEAN_COUNT_EVENT,true);
        } else {
            ToastUtils.showShort(baseResponse.msg);
        }
    }
}
