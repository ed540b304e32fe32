/*
 * Binds shared reading entries into list rows. Each row shows the avatar, name, publish time,
 * title, text, like count and liker names, recommend and top badges, the teacher's comment, one
 * inflated line per reply with the replier's name highlighted, and a horizontal strip of images.
 * Like, reply and share taps post RxBus events that carry a TranBean of position, item, view and
 * holder, so whoever subscribes does the work; the reward tap opens its dialog directly. A voice
 * tap goes through playVoice and playSound to the shared AudioPlayer, then refreshes every row so
 * that convert redraws which row animates.
 */
package com.torletia.parent.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.activity.DragPhotoActivity;
import com.torletia.parent.ui.feature.showphoto.ImageShowActivity;

import app.obvavex.RxBus;
import app.config.Constants;
import app.core.base.util.SpUtils;
import e.p.c.m.image.ImageLoader;
import app.lib.common.util.HighlightUtils;
import app.common.StringUtils;
import app.common.VoicePlayer;
import app.player.AudioPlayer;
import app.player.PlayerListener;
import app.dialog.route.NoteRewardDialog;

import java.io.Serializable;
import java.util.List;

public class ReadShareAdapterNew extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder> {

    public ReadShareAdapterNew(int layoutResId, List<ShareListBean.Share> sList) {
        super(layoutResId, sList);
    }

    /**
     * Static, so it is shared by every instance of this adapter. playSound sets it true; a stop in
     * playVoice or the player's completion callback clears it.
     */
    public static boolean isPlay;
    /**
     * Adapter position of the row whose voice was last loaded; -1 means none yet. convert compares
     * each row's position against it to decide which row animates.
     */
    public int playPosition = -1;
    /**
     * Position of the row tapped last in playVoice, used only to compare against playPosition.
     */
    public int selection = -1;
    /**
     * playVoice sets this true on every call and nothing in this class sets it false, so the
     * animation test in convert turns on isPlay and the position match.
     */
    private boolean isStop = true;
    private AnimationDrawable animationDrawable;
    /**
     * Null until the first playSound call.
     */
    private PlayerListener playerListener;

    /**
     * Runs for each row as it binds. Every view is set in both directions (shown or gone, text
     * replaced, comment container emptied), so a recycled row carries nothing over from the item
     * it showed before.
     */
    @Override
    public void convert(final BaseViewHolder helper, ShareListBean.Share share) {
        // Captured at bind time, so every click listener below sends this value in its TranBean
        // even if rows shift before the next rebind.
        final int position = helper.getAdapterPosition();
        final ShareListBean.ShareContent shareContent = share.shareContent;

        ImageView imageView = (ImageView) helper.getView(R.id.cir_img);
        ImageLoader.loadCircleImage(imageView, shareContent.imageUrl);
        helper.setText(R.id.tv_name, shareContent.username);
        String publishDate = shareContent.publishDate;
        // Keeps only the text before the first literal dot, which drops a tail such as ".0". A
        // value without a dot is kept whole, and a null publishDate throws here.
        String time = publishDate.split("\\.")[0];
        helper.setText(R.id.tv_time, time);

        //文章 - 标题
        if (!StringUtils.isEmpty(shareContent.contentTitle)) {
            // setGone(id, false) shows the view and setGone(id, true) hides it, a pattern used
            // throughout this method.
            helper.setGone(R.id.tv_title, false);
            helper.setText(R.id.tv_title, shareContent.contentTitle);
        } else {
            helper.setGone(R.id.tv_title, true);
        }

        if (com.blankj.utilcode.util.StringUtils.isEmpty(shareContent.shareContent)) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
            //分享 - 内容
            helper.setText(R.id.tv_content, shareContent.shareContent);
        }

        //点赞
        helper.setText(R.id.tv_zan_count, share.supportCount + "");
        helper.setText(R.id.tv_zan_name, share.supportUserName);
        // Any value other than 0 counts as liked. The flag, "0" or "1", and the liker names are
        // stored under keys suffixed with the share content id, so code that reads those keys sees
        // the state from the latest bind.
        if (share.selfSupport == 0) {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_default);
            SpUtils.put(getContext(), Constants.ZAN_TAG + shareContent.shareContentId, "0");
        } else {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_selected);
            SpUtils.put(getContext(), Constants.ZAN_TAG + shareContent.shareContentId, "1");
        }
        SpUtils.put(getContext(), Constants.ZAN_NAME_TAG + shareContent.shareContentId, share.supportUserName);

        // The like row appears only when at least one like exists.
        if (share.supportCount == 0) {
            helper.setGone(R.id.ll_support, true);
        } else {
            helper.setGone(R.id.ll_support, false);
        }

        //是否推荐
        if (shareContent.isRecommend == 1) {
            helper.setGone(R.id.tv_recommend_already, false);
        } else {
            helper.setGone(R.id.tv_recommend_already, true);
        }

        if (shareContent.top == 1) {
            helper.setGone(R.id.tv_setup_red, false);
        } else {
            helper.setGone(R.id.tv_setup_red, true);
        }
        //老师点评
        if (!StringUtils.isEmpty(share.comment.teacherComment) && !StringUtils.isEmpty(share.comment.teacherName)) {
            helper.setGone(R.id.ll_teacherComment, false);
            helper.setText(R.id.tv_teacher_name, share.comment.teacherName);
            helper.setText(R.id.tv_teacher_comment, share.comment.teacherComment);
        } else {
            helper.setGone(R.id.ll_teacherComment, true);
        }

        // The voice area is hidden when there is no voice URL, so the tap listener set on it below
        // cannot fire for such rows.
        if (StringUtils.isEmpty(share.shareContent.voiceUrl)) {
            helper.setGone(R.id.rl_voice_layout, true);
        } else {
            helper.setGone(R.id.rl_voice_layout, false);
        }

        //评论
        LinearLayout ll_comment_container = (LinearLayout) helper.getView(R.id.ll_comment_container);
        // Cleared first, because this container is reused across binds and the loop only ever adds
        // views.
        ll_comment_container.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        // A raw pixel value, not dp. The same params object is passed to every comment view added
        // below.
        layoutParams.topMargin = 20;
        for (ShareListBean.Comment bean : share.commentList) {
            View comment = View.inflate(getContext(), R.layout.item_comments, null);
            TextView tv_comment_content = (TextView) comment.findViewById(R.id.tv_comment_content);
            // For example, username "Ann" and content "hi" give result "Ann:hi" and key "Ann:".
            // HighlightUtils colours the key inside the result with app_color, and any exception
            // falls back to the plain text.
            String result = (bean.username + ":" + bean.commentContent).trim();
            String key = bean.username + ":";
            //高亮
            try {
                tv_comment_content.setText(HighlightUtils.highlight(this.getContext().getResources().getColor(R.color
                        .app_color), result, key));
            } catch (Exception e) {
                tv_comment_content.setText(result);
            }
            ll_comment_container.addView(comment, layoutParams);
        }


        // With an empty list, the loop added nothing, so the container is hidden to take no space.
        if (share.commentList.size() == 0) {
            ll_comment_container.setVisibility(View.GONE);
        } else {
            ll_comment_container.setVisibility(View.VISIBLE);
        }

        //图片
        List<String> urls = share.shareContent.shareImagesUrl;
        // Each bind creates a new horizontal LinearLayoutManager and ImageAdapter for the row's
        // URL list.
        if (urls.size() == 0) {
            helper.setGone(R.id.v_recycler, true);
        } else {
            helper.setGone(R.id.v_recycler, false);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.v_recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(layoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(urls);
            recyclerView.setAdapter(imageAdapter);
        }

        //点赞
        ((LinearLayout) helper.getView(R.id.ll_zan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);
                RxBus.getInstance().post(Constants.SUPPORT_ZAN_BOOK_DETAIL_EVENT, new TranBean(position, share, view, helper));
            }
        });

        //评论
        ((RelativeLayout) helper.getView(R.id.rl_reply)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(Constants.NOTE_REPLY_BOOK_DETAIL_EVENT, new TranBean(position, share, view, helper));
            }
        });

        //打赏
        ((LinearLayout) helper.getView(R.id.ll_reward)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);
                SpUtils.put(getContext(), "AWARD_STUDENT", share.shareContent.username);
                NoteRewardDialog.showDialog((Activity) getContext(), true, share.shareContent.shareContentId + "", share.shareContent.studentId);
            }
        });

        //分享
        ((LinearLayout) helper.getView(R.id.ll_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);
                RxBus.getInstance().post(Constants.SHARE_CONTENT_BOOK_DETAIL_EVENT, new TranBean(position, share, view, helper));
            }
        });

        //点击空白处，隐藏软键盘
        ((LinearLayout) helper.getView(R.id.ll_root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);
            }
        });

        // This decides which row's icon animates after the notifyDataSetChanged in playVoice or in
        // the completion callback.
        ImageView mIvVoiceAnim = (ImageView) helper.getView(R.id.iv_anim);
        // animationDrawable is a single field, so it holds only the drawable last started. The
        // else branch resets a row's image only when that row's own image is an animation.
        if (isPlay && playPosition == position && isStop) {
            mIvVoiceAnim.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = (AnimationDrawable) mIvVoiceAnim.getDrawable();
            animationDrawable.start();
        } else {
            if (mIvVoiceAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mIvVoiceAnim.getDrawable()).stop();
                mIvVoiceAnim.setImageResource(R.drawable.voice_three);
            }
        }


        ((RelativeLayout) helper.getView(R.id.rl_voice_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(helper, share.shareContent.voiceUrl);
            }
        });
    }


    /**
     * Outcomes of a tap: on the loaded row while the player is playing, playback stops and isPlay
     * clears. On the loaded row while it is not playing, or on any other row, playSound loads the
     * tapped URL. Example: row 3 plays, a tap on row 5 gives playPosition 5. The full refresh at
     * the end makes convert start the animation on the loaded row and reset the rest.
     */
    private void playVoice(final BaseViewHolder helper, final String ucAudio) {
        isStop = true;
        selection = helper.getAdapterPosition();
        if (playPosition == selection) {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stop();
                isPlay = false;
            } else {
                playSound(helper, ucAudio);
            }
        } else {
            playSound(helper, ucAudio);
        }
        notifyDataSetChanged();
    }

    /**
     * Records the tapped row as playPosition, hands the URL to AudioPlayer.load and sets isPlay
     * before refreshing happens in playVoice.
     */
    private void playSound(final BaseViewHolder helper, final String ucAudio) {
        playPosition = helper.getAdapterPosition();

        AudioPlayer.getInstance().load(ucAudio);
        isPlay = true;
        // One listener is added, on the first playSound call. On completion it clears isPlay and
        // refreshes the rows.
        if (playerListener != null) return;
        playerListener = new PlayerListener() {
            @Override
            public void onChange(String path) {

            }

            @Override
            public void onPublish(int progress) {

            }

            @Override
            public void completePlay() {
                isPlay = false;
                notifyDataSetChanged();
            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPlayerStart() {

            }
        };
        AudioPlayer.getInstance().addListener(playerListener);
    }

    /**
     * Shows one row's image URLs as fixed-size views. Tapping one opens ImageShowActivity with the
     * view array, the URL list and the tapped index.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private List<String> images;
        /**
         * Sized on the first bind to images.size(). Each slot is filled when its position binds,
         * so slots for positions not yet bound are still null when a tap passes the array on.
         */
        private ImageView[] imageViews;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            if (imageViews == null) {
                imageViews = new ImageView[images.size()];
            }
            imageViews[position] = holder.image;
            showImage(images.get(position), holder.image);
            final int currentPosition = position;
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ImageShowActivity.startImageActivity((Activity) getContext(), imageViews, images, currentPosition);
                }
            });
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());

            // 250 by 250 pixels, with 2 px side margins and 4 px top and bottom margins.
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(250, 250);
            layoutParams.setMargins(2, 4, 2, 4);
            imageView.setLayoutParams(layoutParams);

            ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
            return imageViewHolder;
        }

        /**
         * 显示图片方法
         */
        public void showImage(String path, ImageView image) {
            // Strips every space from the URL. For a null or empty path it returns before loading,
            // so a recycled view keeps whatever image it last showed.
            String url = path;
            if (!TextUtils.isEmpty(path) && path.length() > 0) {
                url = path.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(url)) return;
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(image, url);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView;
        }

    }

    /**
     * Passes the tapped view's on-screen left and top, its size, the URL list and the index to
     * DragPhotoActivity. The list must really be Serializable for the cast to succeed. NEW_TASK
     * lets the start work from a non-Activity context.
     */
    public void getBig(ImageView imageView, int position, List<String> images) {
        Intent intent = new Intent(getContext(), DragPhotoActivity.class);
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", imageView.getHeight());
        intent.putExtra("width", imageView.getWidth());
        intent.putExtra("urls", (Serializable) images);
        intent.putExtra("position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Reads the animation from the view's background, not its image, so the cast fails if that
     * background is not an AnimationDrawable. The animated view and the still icon swap
     * visibility, and VoicePlayer's completion swaps them back.
     */
    public void startAnim(final ImageView mIvVoiceAnim, final ImageView mIvVoice, AnimationDrawable animationDrawable) {
        AnimationDrawable drawable = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);


        drawable.start();
        VoicePlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }
}
