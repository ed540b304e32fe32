/*
 * Binds student recitation entries (name, date, voice length, avatar) into rows and runs two kinds
 * of playback: the student's recording through the shared AudioPlayer, and the teacher's voice
 * comment through VoicePlayer inside a dialog. A tap on a row's play area calls playRecord, which
 * updates playPosition and isPlay; convert then animates a row only when those match and the
 * fragment's static isPlaying and this adapter's isStop allow it. A tap on the comment area opens
 * one of three dialog layouts. Playing the teacher's voice there first stops the student recording
 * and refreshes the rows.
 */
package com.torletia.parent.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.ui.feature.chinesehomework.fragment.ReciteReadHomeworkFragment;

import app.obvavex.RxBus;
import lib.frame.common.utils.EmojiUtils;
import app.util.LogUtils;
import com.framework.base.utils.DateUtils;
import e.p.c.m.image.ImageLoader;
import app.common.VoicePlayer;
import app.common.StringUtils;
import app.player.AudioPlayer;
import app.dialog.CenterItemDialog;

import java.util.List;

public class ReciteReadHomeworkAdapter extends BaseQuickAdapter<ReciteTaskDetail.StudentList, BaseViewHolder> {

    private static final String TAG = "AloudHomeworkAdapter";
    /**
     * Static, so every instance of this adapter shares it. playRecord sets or clears it, and the
     * dialog clears it when it stops the student recording.
     */
    public static boolean isPlay;
    /**
     * The URL last passed to playRecord.
     */
    public String voiceUrl;
    /**
     * Reassigned on every convert, so it holds the icon view of the row bound last.
     */
    public ImageView iv_anim;
    /**
     * The row animation last started in convert. The else branch there stops this stored drawable,
     * whichever row it belongs to, and resets the current row's icon whenever it is non-null.
     */
    public AnimationDrawable animationDrawable;
    /**
     * The animation inside the comment dialog, kept so that stopAnim can stop what startAnim
     * began.
     */
    public AnimationDrawable animationDrawableDialog;
    /**
     * Adapter position of the row whose recording was last loaded; -1 means none.
     */
    public int playPosition = -1;
    public int selection = -1;
    private boolean isStop = true;

    /**
     * Passing false blocks the row animation in convert; playRecord sets it back to true on the
     * next tap.
     */
    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }

    public ReciteReadHomeworkAdapter(int layoutResId, List<ReciteTaskDetail.StudentList> list) {
        super(layoutResId, list);
    }


    private void showDialog() {
    }

    /**
     * Binds one student row and sets its two tap listeners; position is captured at bind time.
     */
    @Override
    public void convert(final BaseViewHolder helper, final ReciteTaskDetail.StudentList item) {
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.studentName);
        helper.setText(R.id.tv_date, item.createDate);
        helper.setText(R.id.tv_voiceLength, item.voiceLength);
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_cover), item.avatar);

        iv_anim = (ImageView) helper.getView(R.id.iv_anim);
        // Four conditions must hold: the fragment is not playing, a load is active, this row is
        // the loaded one, and isStop is true.
        if (!ReciteReadHomeworkFragment.isPlaying && isPlay && playPosition == position && isStop) {
            iv_anim.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
            animationDrawable.start();
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
                iv_anim.setImageResource(R.drawable.voice_three);
            }
        }

        ((RelativeLayout) helper.getView(R.id.rl_playVoice)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                playRecord(helper, item.voiceUrl);
            }
        });
        ((RelativeLayout) helper.getView(R.id.rl_comment_layout)).setOnClickListener(new View.OnClickListener() {
            // Picks a layout by content. Comment text with a teacher voice URL gets
            // dialog_comment, with text, duration and a play button. Text alone gets
            // dialog_comment1, with cancel only. Missing text gets dialog_comment2, voice only;
            // this also happens when both are empty.
            @Override
            public void onClick(View v) {
                CenterItemDialog dialog;
                if (!StringUtils.isEmpty(item.teacherComment) && !StringUtils.isEmpty(item.teacherVoiceUrl)) {
                    // The id array lists the views whose clicks CenterItemDialog forwards to the
                    // listener set below.
                    dialog = new CenterItemDialog(getContext(), R.layout.dialog_comment, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();
                    ((TextView) dialog.findViewById(R.id.dialog_commentTitle)).setText(item.commentTitle);
                    EditText textView = (EditText) dialog.findViewById(R.id.et_read);
                    // Four leading spaces give the comment text a first-line indent.
                    textView.setText("    " + item.teacherComment);
                    ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatTime(item.teacherVoiceLength));

                    final ImageView iv_animDialog = (ImageView) dialog.findViewById(R.id.iv_anim);

                    final CenterItemDialog finalDialog1 = dialog;
                    dialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog clickedDialog, View v) {
                            switch (v.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog1.dismiss();
                                    // Closing the dialog also stops the teacher voice, so playback
                                    // does not outlive the dialog.
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                    }
                                    break;
                                case R.id.voice_layout:
                                    // AudioPlayer and VoicePlayer are separate players, so the
                                    // student recording, even one still preparing, is stopped
                                    // first. isPlay clears and the rows refresh so no row keeps
                                    // animating.
                                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                                        AudioPlayer.getInstance().stop();
                                        isPlay = false;
                                        notifyDataSetChanged();
                                    }
                                    // A second tap on the voice area while it plays stops it.
                                    // Otherwise the animation starts, the URL plays, and on
                                    // completion the icon resets.
                                    if (VoicePlayer.getInstance().isPlaying()) {
                                        VoicePlayer.getInstance().stop();
                                        stopAnim(iv_animDialog);
                                    } else {
                                        startAnim(iv_animDialog);
                                        VoicePlayer.getInstance().play(getContext(), item.teacherVoiceUrl);
                                        VoicePlayer.getInstance().setOnCompletionListener(
                                                new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer player) {
                                                        stopAnim(iv_animDialog);
                                                    }
                                                }

                                        );
                                    }
                                    break;
                            }
                        }
                    });
                } else if (!StringUtils.isEmpty(item.teacherComment)) {
                    final CenterItemDialog finalDialog2 = new CenterItemDialog(getContext(), R.layout.dialog_comment1, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    finalDialog2.show();
                    ((TextView) finalDialog2.findViewById(R.id.dialog_commentTitle)).setText(item.commentTitle);
                    finalDialog2.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog clickedDialog, View v) {
                            switch (v.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog2.dismiss();
                                    break;
                            }
                        }
                    });

                    EditText textView = (EditText) finalDialog2.findViewById(R.id.et_read);
                    textView.setText("    " + item.teacherComment);
                    // Taps on the read-only comment text go to EmojiUtils.handleClick.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EmojiUtils.handleClick(v);
                        }
                    });
                } else {
                    // Voice-only layout, reached when teacherComment is empty. Its voice handling
                    // matches the first branch step for step.
                    dialog = new CenterItemDialog(getContext(), R.layout.dialog_comment2, new int[]{R.id.dialog_cancel, R.id.voice_layout});
                    dialog.show();

                    ((TextView) dialog.findViewById(R.id.dialog_commentTitle)).setText(item.commentTitle);
                    ((TextView) dialog.findViewById(R.id.voice_length)).setText(DateUtils.formatTime(item.teacherVoiceLength));
                    final ImageView iv_animDialog = (ImageView) dialog.findViewById(R.id.iv_anim);
                    final CenterItemDialog finalDialog = dialog;
                    dialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog clickedDialog, View v) {
                            switch (v.getId()) {
                                case R.id.dialog_cancel:
                                    finalDialog.dismiss();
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
                                        VoicePlayer.getInstance().play(getContext(), item.teacherVoiceUrl);
                                        VoicePlayer.getInstance().setOnCompletionListener(
                                                new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer player) {
                                                        stopAnim(iv_animDialog);
                                                    }
                                                }

                                        );
                                    }
                                    break;
                            }
                        }
                    });

                }

            }
        });
    }

    /**
     * Swaps the icon to the frame animation and stores the drawable in animationDrawableDialog so
     * stopAnim can stop it later.
     */
    private void startAnim(final ImageView mIvVoiceAnim) {
        mIvVoiceAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableDialog = (AnimationDrawable) mIvVoiceAnim.getDrawable();
        animationDrawableDialog.start();
    }

    /**
     * Does nothing until startAnim has run at least once. It then stops the stored drawable and
     * resets the given view to the still icon.
     */
    private void stopAnim(final ImageView mIvVoiceAnim) {
        if (animationDrawableDialog != null) {
            animationDrawableDialog.stop();
            mIvVoiceAnim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * Clears the fragment's static isPlaying and sets isStop, so convert's animation test can
     * pass, and posts "stop_anim2" on RxBus. A tap on the loaded row while it plays pauses it and
     * clears isPlay. Otherwise the tapped row becomes playPosition and its URL loads. Example: row
     * 2 plays, a tap on row 2 pauses it, and a tap on row 4 loads row 4. No refresh happens here,
     * so the row icons change only on the next rebind.
     */
    private void playRecord(BaseViewHolder helper, String voiceUrl) {
        this.voiceUrl = voiceUrl;
        ReciteReadHomeworkFragment.isPlaying = false;
        isStop = true;
        RxBus.getInstance().post("stop_anim2", true);
        selection = helper.getAdapterPosition();
        LogUtils.debug("朗读 position 0 = " + selection);

        if (playPosition == selection) {
            LogUtils.debug("朗读 playPosition 1 = " + playPosition + "," + selection);
            AudioPlayer player = AudioPlayer.getInstance();
            if (player.isPlaying()) {
                player.pause();
                isPlay = false;
            } else {
                playPosition = helper.getAdapterPosition();
                LogUtils.debug("朗读 playPosition 2 = " + playPosition);
                showDialog();
                player.load(voiceUrl);
                isPlay = true;
            }
        } else {
            playPosition = helper.getAdapterPosition();
            LogUtils.debug("朗读 playPosition 2 = " + playPosition);
            showDialog();
            AudioPlayer.getInstance().load(voiceUrl);

            isPlay = true;
        }
    }


}
