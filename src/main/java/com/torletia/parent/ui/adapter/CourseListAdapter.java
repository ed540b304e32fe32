/*
 * Binds course entries into list rows showing the cover, title and introduction, plus a play icon
 * and a row tap that opens the detail screen with the entry's eagleId. The play icon is selected
 * only on the row whose adapter position equals the static playPosition. Tapping it goes through
 * playVoice, which drives the shared VoicePlayer singleton and then rebinds every row with
 * notifyDataSetChanged, so the icons follow the player state. Because playPosition is static,
 * every instance of this adapter reads and writes the same marked row.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.VoicePlayer;
import e.p.c.m.image.ImageLoader;
import app.util.LogUtils;
import com.torletia.parent.R;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailActivity;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseList.Data, BaseViewHolder> {
    /**
     * Row index whose play icon shows as selected, or -1 for none. It is written in playVoice and
     * cleared on stop or completion.
     */
    public static int playPosition = -1;
    private int selection = -1;
    private String signMsg;

    public CourseListAdapter(int layoutResId, List<CourseList.Data> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseList.Data item) {
        // This position is compared with playPosition: with playPosition 2, only the third row
        // gets a selected iv_play. The else branch is needed because recycled views may still
        // carry the selected state from an earlier row.
        int position = helper.getAdapterPosition();
        //课程封面
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_cover), item.getCoverUrl());
        helper.setText(R.id.tv_title, item.getBookName());
        helper.setText(R.id.tv_introduce, item.getIntroduce());

        if (playPosition == position) {
            LogUtils.d("playPosition 0 = " + playPosition);
            ((ImageView) helper.getView(R.id.iv_play)).setSelected(true);
        } else {
            LogUtils.d("playPosition 1 = " + playPosition);
            ((ImageView) helper.getView(R.id.iv_play)).setSelected(false);
        }
        ((LinearLayout) helper.getView(R.id.ll_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so a recycled view always launches with
                // the item it currently shows.
                getContext().startActivity(new Intent(getContext(), EagleDetailActivity.class)
                        .putExtra("eagleId", item.eagleId));
            }
        });

        ((ImageView) helper.getView(R.id.iv_play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is passed rather than a position captured at bind time, so playVoice
                // reads the layout position at the moment of the tap.
                playVoice(helper, item.getVoiceUrl());
            }
        });

    }

    /**
     * Toggles or switches playback depending on whether VoicePlayer is already playing, records
     * the tapped row in playPosition, and refreshes all rows.
     */
    private void playVoice(BaseViewHolder helper, String voiceUrl) {
        selection = helper.getLayoutPosition();
        if (VoicePlayer.getInstance().isPlaying()) {
            // Tapping the playing row again stops it. For example, with row 1 playing, a tap on
            // row 1 stops and clears the mark, while a tap on row 3 moves the mark to 3 and plays
            // the new URL.
            if (playPosition == selection) {
                VoicePlayer.getInstance().stop();
                playPosition = -1;
            } else {
                playPosition = helper.getLayoutPosition();
                showDialog();
                VoicePlayer.getInstance().play(getContext(), voiceUrl);
            }
            // A full rebind is needed so both the previously selected row and the newly selected
            // row redraw their icons.
            notifyDataSetChanged();
        } else {
            // Nothing is playing, so this tap always starts playback. Only this branch registers
            // the completion listener.
            playPosition = helper.getLayoutPosition();
            showDialog();
            VoicePlayer.getInstance().play(getContext(), voiceUrl);
            notifyDataSetChanged();

            // On completion, playPosition is cleared and every row is rebound so no icon stays selected.
            VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }

    }

    private void showDialog() {
    }

    public void setSignMsg(String msg) {
        signMsg = msg;
    }
}
