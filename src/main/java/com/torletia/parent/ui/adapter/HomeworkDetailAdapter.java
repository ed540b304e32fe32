/*
 * Binds each student's recitation entry in a homework list: name, date, recording length, avatar,
 * a play button for the student's recording, a reward button and a teacher-comment button. Student
 * recordings go through the shared AudioPlayer, and convert decides which row shows the animated
 * voice icon from playPosition, the static isPlay flag, isStop and the activity's static isPlaying
 * flag, so those values only show on screen after rows are rebound. The teacher-comment button
 * opens one of three dialog layouts depending on whether comment text, voice or both exist. The
 * teacher's voice plays through VoicePlayer, and any student recording is stopped before it
 * starts.
 */
package com.torletia.parent.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.ui.feature.chinesehomework.detail.ChineseHomeWorkDetailActivity;

import app.obvavex.RxBus;
import e.p.c.m.image.ImageLoader;
import com.framework.base.utils.DateUtils;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.player.AudioPlayer;
import app.config.Constants;
import app.dialog.CenterItemDialog;
import app.dialog.route.RewardDialog;
import app.common.StringUtils;
import app.common.VoicePlayer;

import java.util.List;

public class HomeworkDetailAdapter extends BaseQuickAdapter<ReciteTaskDetail.StudentList, BaseViewHolder> {


    /**
     * Holds the row animation last started in convert; binding any row that is not the playing one
     * stops it and resets that row's icon.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Animation of the comment dialog's voice icon, set by startAnim and read by stopAnim.
     */
    public AnimationDrawable animationDrawableDialog;
    /**
     * Reassigned on every bind, so it points at the most recently bound row's icon, not
     * necessarily the playing row.
     */
    public ImageView iv_anim;
    private Dialog playLoadingDialog;
    /**
     * Last URL passed to playVoice, which is what gets loaded into AudioPlayer.
     */
    public String voiceUrl;
    /**
     * Adapter position of the row most recently tapped to play; -1 until the first tap.
     */
    public int selection = -1;
    /**
     * Row whose recording was last loaded; playVoice compares it with selection to tell a repeat
     * tap on the same row from a tap on a different row, and -1 means nothing has been loaded yet.
     */
    public int playPosition = -1;
    /**
     * convert animates the playing row only while this is true; playVoice resets it to true on
     * every tap, and setStop lets the owner clear it.
     */
    private boolean isStop = true;
    /**
     * True once a recording has been loaded, false after a pause or after the dialog's voice
     * stopped AudioPlayer; it is static, so every instance shares it.
     */
    public static boolean isPlay = false;

    public HomeworkDetailAdapter(int layoutResId, List<ReciteTaskDetail.StudentList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReciteTaskDetail.StudentList data) {
        // Read once at bind time for the animation check; taps read the position again inside
        // playVoice.
        int adapterPosition = helper.getAdapterPosition();

        helper.setText(R.id.tv_studentName, data.studentName);
        helper.setText(R.id.tv_date, data.createDate);
        helper.setText(R.id.tv_voiceLength, data.voiceLength);
        ImageLoader.loadAvatar(helper.getView(R.id.iv_cover), data.avatar);
        iv_anim = helper.getView(R.id.iv_anim);
        // Animates only when the activity's own player is not marked playing, a recording was
        // started, this row started it, and isStop is still true. Example: after tapping row 2,
        // playPosition is 2 and isPlay is true, so rebinding row 2 animates while rows 0, 1 and 3
        // show the still icon.
        if (!ChineseHomeWorkDetailActivity.isPlaying && isPlay && playPosition == adapterPosition && isStop) {
            iv_anim.setImageResource(R.drawable.voice_frame_anim);
            // Stored in the shared field so a later bind of a non-playing row can stop it.
            animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
            animationDrawable.start();
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
                iv_anim.setImageResource(R.drawable.voice_three);
            }
        }
        helper.getView(R.id.rl_playVoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVoice(helper, data.voiceUrl);
            }
        });
        helper.getView(R.id.rl_encourage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the student name under AWARD_STUDENT before opening the reward dialog for
                // this student and task; the cast requires the adapter's context to be an
                // Activity.
                SpUtils.put(getContext(), "AWARD_STUDENT", data.studentName);
                RewardDialog.showDialog((Activity) getContext(), true, data.studentId, data.studentTaskId);
            }
        });

        // commentStatus 1 gives an orange, enabled comment button; any other value greys it and
        // disables it, so the click listener below only acts on status 1.
        if (data.commentStatus == 1) {
            helper.setBackgroundResource(R.id.rl_teacher_comment, R.drawable.shape_orange_stroke_r24);
            helper.setTextColor(R.id.tv_teacher_commit, getContext().getResources().getColor(R.color.color_orange));
            helper.setEnabled(R.id.rl_teacher_comment, true);
        } else {
            helper.setBackgroundResource(R.id.rl_teacher_comment, R.drawable.shape_gray_style_corner);
            helper.setTextColor(R.id.tv_teacher_commit, getContext().getResources().getColor(R.color.color_default_02));
            helper.setEnabled(R.id.rl_teacher_comment, false);
        }

        helper.getView(R.id.rl_teacher_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CenterItemDialog centerDialog = null;
                // Layout choice: text and voice uses dialog_comment, text only uses
                // dialog_comment1, and everything else (voice only, or neither) uses
                // dialog_comment2.
                if (!StringUtils.isEmpty(data.teacherComment) && !StringUtils.isEmpty(data.teacherVoiceUrl)) {
                    centerDialog = new CenterItemDialog(getContext(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    TextView tvCommentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                    tvCommentTitle.setText(data.commentTitle);
                    EditText et = (EditText) centerDialog.findViewById(R.id.et_read);
                    // The four leading spaces indent the first line of the comment text.
                    et.setText("    " + data.teacherComment);
                    TextView voice_length = (TextView) centerDialog.findViewById(R.id.voice_length);
                    voice_length.setText(DateUtils.formatDuration(data.teacherVoiceLength));

                    // centerDialog is assigned more than once, so the anonymous listener needs
                    // this single-assignment copy.
                    CenterItemDialog finalCenterDialog = centerDialog;
                    ImageView iv_animDialog = (ImageView) finalCenterDialog.findViewById(R.id.iv_anim);
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    finalCenterDialog.dismiss();
                                    // Stops the teacher's voice so it does not keep playing after
                                    // the dialog is dismissed.
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // Starting the teacher's voice first stops a student recording
                                    // that is playing or still preparing, clears isPlay and
                                    // rebinds all rows so their animation goes still.
                                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        isPlay = false;
                                        notifyDataSetChanged();
                                    }
                                    // The same button toggles. If the voice is playing, it stops
                                    // the voice and resets the icon. Otherwise it starts the
                                    // animation, plays the voice and registers a completion
                                    // listener that resets the icon when the voice ends on its
                                    // own.
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(getContext(), data.teacherVoiceUrl);
                                        VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    });


                } else if (!StringUtils.isEmpty(data.teacherComment)) {
                    // Text-only layout: this listener handles only the cancel click.
                    centerDialog = new CenterItemDialog(getContext(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    TextView tvCommentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                    tvCommentTitle.setText(data.commentTitle);
                    CenterItemDialog finalCenterDialog = centerDialog;
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    finalCenterDialog.dismiss();
                                    break;

                            }
                        }
                    });

                    EditText et = (EditText) centerDialog.findViewById(R.id.et_read);
                    et.setText("    " + data.teacherComment);
                    // Tapping the comment text hides the soft keyboard again.
                    et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EmojiUtils.hideKeyboard(view);
                        }
                    });

                } else {
                    // Reached whenever teacherComment is empty. This layout shows the title and
                    // the voice length but no comment text.
                    centerDialog = new CenterItemDialog(getContext(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    centerDialog.show();
                    TextView tvCommentTitle = (TextView) centerDialog.findViewById(R.id.dialog_commentTitle);
                    tvCommentTitle.setText(data.commentTitle);


                    TextView voice_length = (TextView) centerDialog.findViewById(R.id.voice_length);
                    voice_length.setText(DateUtils.formatDuration(data.teacherVoiceLength));

                    CenterItemDialog finalCenterDialog = centerDialog;
                    ImageView iv_animDialog = (ImageView) finalCenterDialog.findViewById(R.id.iv_anim);
                    centerDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    finalCenterDialog.dismiss();
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        isPlay = false;
                                        notifyDataSetChanged();
                                    }
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(getContext(), data.teacherVoiceUrl);
                                        VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                stopAnim(iv_animDialog);
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    });

                }
            }
        });
    }

    //播放语音
    private void playVoice(BaseViewHolder helper, String url) {
        // Every tap resets the activity's playing flag and isStop, then posts STOP_ANIM_TOP_EVENT
        // with true on RxBus before deciding what to play.
        voiceUrl = url;
        ChineseHomeWorkDetailActivity.isPlaying = false;
        isStop = true;
        RxBus.getInstance().post(Constants.STOP_ANIM_TOP_EVENT, true);
        selection = helper.getAdapterPosition();
        LogUtils.debug("朗读 position 0 = "+selection);

        // Same row while AudioPlayer is playing: pause, clear isPlay and return without reloading.
        // Same row while paused or finished, or a different row: record playPosition, call load
        // with the URL again rather than resuming, and set isPlay. Example: tap row 3 to load it,
        // tap row 3 to pause, tap again to load it anew. Rows are not rebound here, so icons
        // change only at the next convert.
        if (playPosition == selection) {//同一个条目
            LogUtils.debug("朗读 playPosition 1 = "+playPosition+","+selection);
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().pause();
                isPlay = false;
                return;
            }else{
                playPosition = helper.getAdapterPosition();
                LogUtils.debug("朗读 playPosition 2 = "+playPosition);
            }
        } else {
            playPosition = helper.getAdapterPosition();
            LogUtils.debug("朗读 playPosition 2 = "+playPosition);
        }
        showDialog();
        AudioPlayer.getInstance().load(voiceUrl);
        isPlay = true;
    }

    private void showDialog() {

    }


    /**
     * Swaps the dialog icon for the frame animation and keeps the drawable so stopAnim can stop
     * it.
     */
    private void startAnim(ImageView iv_anim) {
        iv_anim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) iv_anim.getDrawable();
        animationDrawableDialog.start();
    }

    /**
     * Stops the last dialog animation and sets this icon back to the still image; it does nothing
     * if startAnim has never run.
     */
    private void stopAnim(ImageView iv_anim) {
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            iv_anim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * Passing false keeps the playing row from animating on later binds until playVoice sets it
     * back to true.
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }
}
