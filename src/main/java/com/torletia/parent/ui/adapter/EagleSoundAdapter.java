/*
 * Binds the audio entries of a detail page into rows showing title, date, view count and length.
 * The row whose position equals the static selection is highlighted with select icons and
 * app_color text. A row tap checks isSign: a value of 0 opens a dialog offering purchase, and any
 * other value plays that index on the EagleSoundPlayer singleton, moves the highlight and opens
 * PlayActivity. The listeners read isSign and eagleId when tapped, so setIsSign and setEagleId
 * must run before the user taps. Outside code can move the highlight through setPosition.
 */
package com.torletia.parent.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.player.eagle.EagleSoundPlayer;
import app.dialog.CenterItemDialog;
import com.torletia.parent.R;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.ui.activity.PlayActivity;
import com.torletia.parent.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;

import java.util.List;

public class EagleSoundAdapter extends BaseQuickAdapter<EagleDetail.DataBean.BookVideosBean, BaseViewHolder> {

    /**
     * Zero, which is also the default until setIsSign is called, makes row taps show the purchase
     * dialog. Any other value plays the audio.
     */
    private int isSign;
    /**
     * Sent as the "eagleId" extra to both the purchase screen and the play screen.
     */
    private int eagleId;
    /**
     * Static index of the highlighted row, shared by all instances of this adapter. A value of -1
     * highlights none.
     */
    public static int selection = -1;

    public EagleSoundAdapter(int layoutResId, List<EagleDetail.DataBean.BookVideosBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EagleDetail.DataBean.BookVideosBean item) {
        // Captured at bind time and reused by the click listener for playIndex, the highlight and
        // the "position" extra.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreateDate());
        helper.setText(R.id.tv_play_count, item.getViewCount() +"");
        helper.setText(R.id.tv_total_time, item.getVoiceLength());
        // Both branches set every icon and color, so a recycled view never keeps another row's
        // highlight.
        if (selection == position) {
            helper.setImageResource(R.id.iv_play_count, R.drawable.collection_select_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.time__select_icon);
            helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.app_color));
            helper.setTextColor(R.id.tv_date, getContext().getResources().getColor(R.color.app_color));
            helper.setTextColor(R.id.tv_play_count, getContext().getResources().getColor(R.color.app_color));
            helper.setTextColor(R.id.tv_total_time, getContext().getResources().getColor(R.color.app_color));
        } else {
            helper.setImageResource(R.id.iv_play_count, R.drawable.collection_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.time_icon);
            helper.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_date, getContext().getResources().getColor(R.color.text_normal));
            // When not selected, count and length use login_hint while title and date use
            // text_normal.
            helper.setTextColor(R.id.tv_play_count, getContext().getResources().getColor(R.color.login_hint));
            helper.setTextColor(R.id.tv_total_time, getContext().getResources().getColor(R.color.login_hint));
        }

        ((LinearLayout) helper.getView(R.id.ll_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSign == 0){
                    // The dialog is built from the dialog_no_buy layout, with dialog_buy and
                    // dialog_no_buy registered as its clickable items.
                    CenterItemDialog centerItemDialog = new CenterItemDialog(getContext(),R.layout.dialog_no_buy,new int[]{R.id.dialog_buy,R.id.dialog_no_buy});
                    centerItemDialog.show();
                    centerItemDialog.setListener(new CenterItemDialog.CenterItemListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            // dialog_buy starts the purchase screen and then dismisses.
                            // dialog_no_buy only dismisses. Any other id returns without
                            // dismissing.
                            switch (view.getId()){
                                case R.id.dialog_buy:
                                    getContext().startActivity(new Intent(getContext(),EagleCourseBuyActivity.class)
                                            .putExtra("eagleId",eagleId));
                                    break;
                                case R.id.dialog_no_buy:
                                    break;
                                default:
                                    return;
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    //播放音频
                    EagleSoundPlayer.getInstance().playIndex(position);
                    // The index is stored before notifyDataSetChanged so the rebind moves the
                    // highlight to this row.
                    selection = position;
                    notifyDataSetChanged();
                    // The play screen gets the row position, the title, eagleId and the item's own
                    // index as extras.
                    getContext().startActivity(new Intent(getContext(), PlayActivity.class)
                            .putExtra("position",position).putExtra("title", item.getTitle())
                            .putExtra("eagleId",eagleId)
                            .putExtra("index",item.getIndex()));
                }
            }
        });
    }

    /**
     * Writes the static selection field and rebinds all rows, so every adapter instance sees the
     * new highlight.
     */
    public void setPosition(int selection){
        this.selection = selection;
        notifyDataSetChanged();
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setEagleId(int eagleId) {
        this.eagleId = eagleId;
    }
}
