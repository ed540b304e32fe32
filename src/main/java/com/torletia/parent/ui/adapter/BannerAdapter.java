/*
 * Binds each hot-book entry into an item_hotpush row showing its cover, title, recommendation,
 * prices, an optional discount and an e-book tag. It wires three taps: the play icon toggles a
 * guide-reading clip through the shared VoicePlayer singleton, the row body opens
 * HotPushBookActivity, and the buy icon opens SettlementActivity. Playback state lives in
 * playPosition, which playVoice sets and clears and onBindViewHolder reads to mark the play icon
 * selected. Each change calls notifyDataSetChanged so every visible row is rebound against the new
 * playPosition, and itemChange resets it to -1 from outside.
 */
package com.torletia.parent.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.parent.R;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.ui.feature.hotpush.HotPushBookActivity;
import com.torletia.parent.ui.feature.paybook.SettlementActivity;

import app.util.LogUtils;
import e.p.c.m.image.ImageLoader;
import app.common.VoicePlayer;
import app.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private List<HotBookList.DataList> data = new ArrayList<>();
    private OnItemPlayClickListener onItemPlayClickListener;
    /**
     * Row index last passed to playVoice or setPlayPosition; it starts at -1.
     */
    private int selection = -1;
    /**
     * Index of the row whose clip is playing, or -1; onBindViewHolder selects the play icon only
     * on the row equal to it.
     */
    private int playPosition = -1;
    private Context context;

    public BannerAdapter(Context context, List<HotBookList.DataList> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * When the player is busy, tapping the row that is already playing stops it and clears
     * playPosition. Tapping another row switches: if row 1 is playing and row 3 is tapped,
     * playPosition becomes 3 and row 3's url plays. When the player is idle, it starts the url and
     * marks the row.
     */
    private void playVoice(ViewHolder holder, int position, String url) {
        selection = position;
        if (VoicePlayer.getInstance().isPlaying()) {
            if (playPosition == selection) {
                VoicePlayer.getInstance().stop();
                playPosition = -1;
            } else {
                playPosition = position;
                VoicePlayer.getInstance().play(context, url);
            }
            // Rebinds every row so the previously selected play icon is cleared and the new one is
            // set.
            notifyDataSetChanged();
        } else {
            playPosition = position;
            VoicePlayer.getInstance().play(context, url);
            notifyDataSetChanged();
            // This listener is registered only in the idle branch. On completion it deselects the
            // icon of the holder captured at tap time, and playPosition keeps its value.
            VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    holder.iv_play.setSelected(false);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty list.
        return data == null ? 0 : data.size();
    }

    /**
     * Clears the playing marker and rebinds, so no row shows a selected play icon.
     */
    public void itemChange() {
        playPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageLoader.load(holder.iv_cover, data.get(position).imageUrl);
        LogUtils.debug("banner_position = " + position);
        // RecyclerView binds positions below getItemCount(), which is data.size(), so position %
        // data.size() equals position; with 5 books, row 2 reads index 2.
        holder.tv_title.setText(data.get(position % data.size()).bookName);
        holder.tv_introduce.setText(data.get(position % data.size()).recommendContent);
        holder.tv_original_price.setText("原价:" + data.get(position % data.size()).marketPrice);
        holder.tv_selling_price.setText("￥" + data.get(position % data.size()).shopPrice);
        // The discount badge is shown only for a non-empty discount and is set GONE otherwise, so
        // a recycled row does not keep another book's badge.
        if (!StringUtils.isEmpty(data.get(position % data.size()).discount)) {
            holder.tv_discount.setVisibility(View.VISIBLE);
            holder.tv_discount.setText(data.get(position % data.size()).discount);
        } else {
            holder.tv_discount.setVisibility(View.GONE);
        }
        // INVISIBLE, unlike GONE, keeps the e-book tag's space in the layout when the book has no
        // e-book url.
        if (!StringUtils.isEmpty(data.get(position % data.size()).ebooksUrl)) {
            holder.tv_has_eBook.setVisibility(View.VISIBLE);
            holder.tv_has_eBook.setText("有电子书");
        } else {
            holder.tv_has_eBook.setVisibility(View.INVISIBLE);
        }
        holder.iv_play.setSelected((playPosition == position));
        // Listeners are reattached on every bind because holders are reused; each listener
        // captures this bind's position and holder.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug("播放音频url = " + data.get(position % data.size()).guideReadUrl);
                playVoice(holder, position, data.get(position % data.size()).guideReadUrl);
            }
        });

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes bookId and ebooksUrl as extras, and the context given to the constructor
                // starts the activity.
                context.startActivity(new Intent(context, HotPushBookActivity.class)
                        .putExtra("bookId", data.get(position % data.size()).bookId)
                        .putExtra("ebooksUrl", data.get(position % data.size()).ebooksUrl));
            }
        });

        holder.iv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SettlementActivity.class)
                        .putExtra("bookId", data.get(position % data.size()).bookId));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotpush, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    public interface OnItemPlayClickListener {
        void onItemPlayClick(int position, View view);
    }

    /**
     * Records position in selection and rebinds every visible row.
     */
    public void setPlayPosition(int position) {
        this.selection = position;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views once per inflated row, so binding skips repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover;
        private TextView tv_title;
        public TextView tv_introduce;
        public TextView tv_has_eBook;
        public TextView tv_original_price;
        public TextView tv_selling_price;
        public ImageView iv_play;
        public ImageView iv_buy;
        public LinearLayout ll;
        public TextView tv_discount;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            tv_has_eBook = itemView.findViewById(R.id.tv_has_eBook);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_selling_price = itemView.findViewById(R.id.tv_selling_price);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_buy = itemView.findViewById(R.id.iv_buy);
            ll = itemView.findViewById(R.id.ll);
            tv_discount = itemView.findViewById(R.id.tv_discount);
        }
    }
}
