/*
 * Shows one recite or read-aloud homework task for the current child: the child's own recording
 * with a play button, the teacher's comment in a dialog, a completion count and a list of
 * students. initView reads the task id and type from the arguments and the token and child id from
 * preferences, then asks the presenter for the first page. The presenter answers through
 * returnReciteTaskDetail, which fills the header and hands the student list to setData. Playback
 * of the child's recording goes through the shared AudioPlayer via delayed Handler messages, and
 * the PlayerListener callbacks post RxBus events that initView's subscriptions turn into starting
 * or stopping the header's frame animation. The teacher's voice comment plays through the separate
 * VoicePlayer.
 */
package com.torletia.parent.ui.feature.chinesehomework.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.model.ReciteTaskDetailModel;
import com.torletia.parent.ui.adapter.ReciteReadHomeworkAdapter;

import app.base.BaseFragment;
import e.p.c.m.image.ImageLoader;
import app.core.base.widget.LoadingDialog;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import com.framework.base.utils.DateUtils;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.StringUtils;
import app.common.VoicePlayer;
import app.common.click.ClickUtils;
import app.dialog.CenterItemDialog;
import app.mvp.ReciteView;
import app.player.AudioPlayer;
import app.player.PlayerListener;
import app.presenter.ReciteTaskPresenter2;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReciteReadHomeworkFragment extends BaseFragment<ReciteTaskPresenter2, ReciteTaskDetailModel> implements ReciteView,PlayerListener {

    @BindView(R.id.rl_no_uploadHomework)
    public RelativeLayout rlNoUploadHomework;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.iv_voice)
    public ImageView ivVoice;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.tv_voiceLength)
    public TextView tvVoiceLength;
    @BindView(R.id.rl_playVoice)
    public RelativeLayout rlPlayVoice;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_studentName)
    public TextView tvStudentName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_completeNum)
    public TextView tvCompleteCount;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.tv_noStudent)
    public TextView tvNoStudent;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout rlCommentLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.llLayout)
    public LinearLayout llLayout;

    /**
     * Page number sent with each request; initView resets it to 1 before the first request.
     */
    public int currentPage=1;
    public List<ReciteTaskDetail.StudentList> dataList=new ArrayList<>();
    public ReciteReadHomeworkAdapter readHomeworkAdapter;
    /**
     * True until the first response arrives; only that first response can take the early
     * empty-list path in returnReciteTaskDetail.
     */
    public boolean isFirstLoad = true;
    public String childId, mToken;
    public int type;
    public int taskId;
    /**
     * voiceUrl, studentTaskId, studentId and studentName come from the child's submission when the
     * task is finished; teacherComment, teacherVoiceUrl, teacherVoiceLength and commentTitle
     * decide which comment dialog opens and what it shows.
     */
    public String voiceUrl, studentTaskId,teacherComment,teacherVoiceUrl,teacherVoiceLength,commentTitle;
    public BigDecimal studentId;
    public String studentName,HoneyNum;
    /**
     * Static, so every instance of this fragment shares the flag; it records whether the child's
     * recording was last started rather than paused, and it decides which delayed message the
     * voice button schedules.
     */
    public static boolean isPlaying = false;
    /**
     * Frame animation on the header's iv_anim, set by the start_anim2 subscription; it is null
     * until the first start, which is why every stop path checks it.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Frame animation on the open dialog's own iv_anim, shared by all three comment dialog
     * variants.
     */
    public AnimationDrawable animationDrawableDialog;


    /**
     * Selects append (true) or replace (false) in setData.
     */
    private boolean isLoadMore=false;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_aloudhomework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registers for player callbacks before anything can start playback; onDestroy removes the
        // listener again.
        AudioPlayer.getInstance().addListener(this);
        if (getArguments() != null) {
            // Without arguments, taskId and type keep their default value of 0.
            taskId = getArguments().getInt("taskId");
            type = getArguments().getInt("READ_TYPE");
        }
        mToken = SpUtils.getString(requireActivity(), "TOKEN");
        childId = SpUtils.getString(requireActivity(), "CHILD_ID");

        // The adapter is created before the request goes out, because the response path writes
        // into it.
        initAdapter();
        currentPage = 1;
        getReciteTaskDetail();

        // stop_anim2 and completePlay2 both stop the header animation and put back the static
        // voice_three image.
        mRxManager.on("stop_anim2", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(animationDrawable != null) {
                    animationDrawable.stop();
                    iv_anim.setImageResource(R.drawable.voice_three);
                }
            }
        });
        mRxManager.on("completePlay2", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(animationDrawable != null) {
                    animationDrawable.stop();
                    iv_anim.setImageResource(R.drawable.voice_three);
                }
            }
        });
        mRxManager.on("start_anim2", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Setting voice_frame_anim makes getDrawable return an AnimationDrawable, and the
                // cast on the next line relies on that.
                iv_anim.setImageResource(R.drawable.voice_frame_anim);
                animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
                animationDrawable.start();
            }
        });

    }

    private void getReciteTaskDetail() {
        // Requests a page of 10 students for the stored token, child, read type and task.
        mPresenter.requestReciteTaskDetail(new GetReciteTaskDetailBean(mToken, currentPage, "10", type, taskId, childId));
    }
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        readHomeworkAdapter = new ReciteReadHomeworkAdapter(R.layout.item_homeworkdetail, dataList);
        rvList.setAdapter(readHomeworkAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields and the OnClick handler to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * On load-more, ends the load-more spinner and appends the page at the adapter's current end.
     * Otherwise it ends the refresh spinner and either replaces the adapter data or, for a null or
     * empty list, hides the whole refreshLayout and shows the no-student text.
     */
    private void setData(List<ReciteTaskDetail.StudentList> students) {
        if (isLoadMore){
            refreshLayout.finishLoadMore();
            if (null != students && students.size()>0) {
                int indexR = dataList.size();
                readHomeworkAdapter.addData(indexR,students);
            }
        }else {
            refreshLayout.finishRefresh();
            if (null != students && students.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                tvNoStudent.setVisibility(View.GONE);
                dataList = students;
                readHomeworkAdapter.setNewInstance(dataList);
            } else {
                refreshLayout.setVisibility(View.GONE);
                tvNoStudent.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R.id.iv_voice, R.id.rl_comment_layout})
    public void onViewClicked(View v) {
        // Repeated taps that ClickUtils reports as fast for the same view id are ignored.
        if (ClickUtils.isFastClick(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.iv_voice:
                // The voice button only schedules work: with isPlaying true it pauses after 1500
                // ms (message 2); otherwise it loads and plays voiceUrl after 1500 ms (message 1).
                if (isPlaying){
                    mHandler.sendEmptyMessageDelayed(2, 1500);
                }else {
                    mHandler.sendEmptyMessageDelayed(1, 1500);
                }
                break;

            case R.id.rl_comment_layout:
                CenterItemDialog centerDialog;
                // Three layouts are possible. Text plus voice opens dialog_comment; text only
                // opens dialog_comment1, which handles only cancel; any other case, including
                // voice without text or nothing at all, opens dialog_comment2 with the voice
                // player.
                if (!StringUtils.isEmpty(teacherComment)&&!StringUtils.isEmpty(teacherVoiceUrl)){
                    centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    ((TextView)centerDialog.findViewById(R.id.dialog_commentTitle)).setText(commentTitle);
                    ((EditText)centerDialog.findViewById(R.id.et_read)).setText("    "+teacherComment);
                    ((TextView)centerDialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                    final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                            switch (v.getId()){
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    // Closing the dialog also stops the teacher's voice, so it
                                    // does not keep playing after the dialog is gone.
                                    if(VoicePlayer.getInstance().isPlaying()){
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // Stops the child's recording and resets its header animation
                                    // first, so the two players never play together.
                                    if (AudioPlayer.getInstance().isPlaying()||AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        isPlaying = false;
                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            iv_anim.setImageResource(R.drawable.voice_three);
                                        }
                                    }

                                    // The voice row toggles: a tap while VoicePlayer is playing
                                    // stops it and the dialog animation, and a tap while it is
                                    // idle starts both.
                                    if (VoicePlayer.getInstance().isPlaying()){
                                        VoicePlayer.getInstance().stop();//停止播放
                                        stopAnim(iv_animDialog);
                                    }else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(requireActivity(),teacherVoiceUrl);
                                        // The completion listener is attached after play starts;
                                        // when the clip ends it only resets the dialog animation.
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
                }else if (!StringUtils.isEmpty(teacherComment)){
                    centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    ((TextView)centerDialog.findViewById(R.id.dialog_commentTitle)).setText(commentTitle);
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                            switch(v.getId()){
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    break;
                            }

                        }
                    });
                    EditText editText = centerDialog.findViewById(R.id.et_read);
                    editText.setText("    "+teacherComment);
                    // Taps on the read-only comment text are passed to EmojiUtils.handleClick.
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EmojiUtils.handleClick(v);
                        }
                    });
                }else {
                    centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    ((TextView)centerDialog.findViewById(R.id.dialog_commentTitle)).setText(commentTitle);
                    ((TextView)centerDialog.findViewById(R.id.voice_length)).setText(DateUtils.formatDuration(teacherVoiceLength));
                    final ImageView iv_animDialog = centerDialog.findViewById(R.id.iv_anim);
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View v) {
                            switch (v.getId()){
                                case R.id.dialog_cancel:
                                    centerDialog.dismiss();
                                    if(VoicePlayer.getInstance().isPlaying()){
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    if (AudioPlayer.getInstance().isPlaying()||AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        isPlaying = false;
                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            iv_anim.setImageResource(R.drawable.voice_three);
                                        }
                                    }

                                    if (VoicePlayer.getInstance().isPlaying()){
                                        VoicePlayer.getInstance().stop();//停止播放
                                        stopAnim(iv_animDialog);
                                    }else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(requireActivity(),teacherVoiceUrl);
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

        }
    }
    /**
     * Stores the animation in the shared dialog field, so a later dialog's animation replaces the
     * reference held for an earlier one.
     */
    private void startAnim(ImageView ivVoice){
        ivVoice.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable)ivVoice.getDrawable();
        animationDrawableDialog.start();
    }
    private void stopAnim(ImageView ivVoice){
        // Leaves the image unchanged when no dialog animation has ever been started.
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            ivVoice.setImageResource(R.drawable.voice_three);
        }

    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        LogUtils.d("背诵作业-reciteTaskDetail = " + reciteTaskDetail);

        // When the child has submitted, the header shows the submission and keeps its URL, ids and
        // name for playback; otherwise the not-uploaded panel replaces the header.
        if (reciteTaskDetail.data.hasFinished) {
            rlTitle.setVisibility(View.VISIBLE);
            rlNoUploadHomework.setVisibility(View.GONE);
            ImageLoader.display(ivCover, reciteTaskDetail.data.childrenTask.avatar);//封面
            tvVoiceLength.setText(reciteTaskDetail.data.childrenTask.voiceLength);//音频长度
            tvDate.setText(reciteTaskDetail.data.childrenTask.createDate);
            tvStudentName.setText(reciteTaskDetail.data.childrenTask.studentName);
            voiceUrl = reciteTaskDetail.data.childrenTask.voiceUrl;
            studentTaskId = reciteTaskDetail.data.childrenTask.studentTaskId;
            studentId = reciteTaskDetail.data.childrenTask.studentId;
            studentName = reciteTaskDetail.data.childrenTask.studentName;
        } else {
            rlTitle.setVisibility(View.GONE);
            rlNoUploadHomework.setVisibility(View.VISIBLE);
        }
        // studentCount is shown with a fixed suffix, so a count of 12 is displayed as 12 followed
        // by that suffix.
        tvCompleteCount.setText(reciteTaskDetail.data.studentCount + " 人完成");

        // On the first response, an empty student list shows tvNoStudent, hides rvList and returns
        // before setData, so the refresh spinner is not finished there. Later empty responses go
        // through setData, which hides refreshLayout instead.
        dataList = reciteTaskDetail.data.studentList;
        if (isFirstLoad){
            isFirstLoad=false;
            if(reciteTaskDetail.data.studentList.size()==0){
                tvNoStudent.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                return;
            }
        }

        setData(dataList);
    }

    @Override
    public void returnRewardStudent(BaseResponse rewardStudentBean) {

    }

    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Cancels the shared LoadingDialog when the presenter reports that loading has ended.
        LoadingDialog.cancel();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a delayed play or pause from running against a destroyed
        // fragment, and removing the listener stops further player callbacks to it.
        mHandler.removeCallbacksAndMessages(null);
        AudioPlayer.getInstance().removeListener(this);
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {
        // A pause reported by the player stops the header animation through the stop_anim2
        // subscription and redraws the list so that item play states refresh.
        RxBus.getInstance().post("stop_anim2", true);
        readHomeworkAdapter.notifyDataSetChanged();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    isPlaying = true;
                    AudioPlayer.getInstance().load(voiceUrl);

                    readHomeworkAdapter.setStop(false);
                    readHomeworkAdapter.notifyDataSetChanged();
                    readHomeworkAdapter.selection = -1;
                    break;
                case 2:
                    isPlaying = false;
                    AudioPlayer.getInstance().pause();

                    break;
            }

        }

    };
    @Override
    public void onChange(String url) {
        // Starts the header animation only when this fragment's own play path has set isPlaying;
        // in every case it redraws the list.
        if (isPlaying){
            RxBus.getInstance().post("start_anim2", true);
        }
        readHomeworkAdapter.notifyDataSetChanged();
    }

    @Override
    public void completePlay() {
        RxBus.getInstance().post("completePlay2", true);
        // Resets the adapter's static play flag and this fragment's flag, so the next voice tap
        // schedules playback again.
        ReciteReadHomeworkAdapter.isPlay = false;
        readHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the fragment pauses, any running playback is paused, both play flags are reset and
        // the header animation is stopped, so the screen shows a stopped state when the user
        // returns.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().togglePlayPause();
        }
        ReciteReadHomeworkAdapter.isPlay = false;
        readHomeworkAdapter.notifyDataSetChanged();
        isPlaying = false;

        if(animationDrawable != null) {
            animationDrawable.stop();
            iv_anim.setImageResource(R.drawable.voice_three);
        }
    }

    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs and, on the first visible call, clears isFirstInto; it does not load anything.
        if (isVisibleToUser) {
            LogUtils.d("Fragment_界面可见");
            if (isFirstInto) {
                isFirstInto = false;
            }
        } else {
            LogUtils.d("Fragment_界面不可见");
        }
    }
    /**
     * Starts true and is cleared by the first setUserVisibleHint call that reports the fragment as
     * visible.
     */
    public boolean isFirstInto = true;


}
