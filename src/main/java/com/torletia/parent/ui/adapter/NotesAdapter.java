/*
 * Binds each shared-note row: author avatar, name and time, optional title and text, like count
 * and names, recommend and top badges, reader comments, a teacher comment, a horizontal image
 * strip and a voice-playback indicator. Like, reply and share taps post RxBus events carrying a
 * TranBean with the bind-time position, item, view, holder and type. The reward tap opens a
 * dialog. Voice playback state (selection, playPosition, the static isPlay and isStop) is written
 * by playVoice, which then refreshes the whole list so that convert can decide which single row
 * shows the running animation.
 */
package com.torletia.parent.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.TranBean;
import com.torletia.parent.ui.feature.showphoto.ImageShowActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.obvavex.RxBus;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import e.p.c.m.image.ImageLoader;
import lib.shared.common.util.SpanUtils;
import app.common.StringUtils;
import app.config.Constants;
import app.dialog.route.NoteRewardDialog;
import app.player.AudioPlayer;
import app.player.PlayerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotesAdapter extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Adapter position of the row most recently tapped for voice; -1 until the first tap.
     */
    public int selection = -1;
    /**
     * Position whose voice URL was last loaded; playVoice compares it with the tapped row, and
     * convert compares it with each bound row to pick the animated one.
     */
    public int playPosition = -1;
    /**
     * Static, so it is shared by every NotesAdapter instance; true after a load, false after a
     * stop or after playback completes.
     */
    public static boolean isPlay;
    /**
     * Set to true on each playVoice call; convert animates a row only while it is true.
     */
    private boolean isStop = true;
    /**
     * Makes sure the completion listener is registered on the shared AudioPlayer only once for
     * this adapter.
     */
    private boolean listenerAdded;
    private AnimationDrawable animationDrawable;
    /**
     * Copied into every TranBean this adapter posts.
     */
    private int type;
    public NotesAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type=type;

    }

    /**
     * Flips the current user's like on the model in place, adjusting the count and the name
     * string, then posts "support_zan"; it does not rebind the row itself. Example: names "A",
     * count 1, user B likes, giving "A、B" and count 2; B unlikes, "A、B" splits to [A, B], B is
     * removed, giving "A" and count 1.
     */
    private void toggleSupport( BaseViewHolder holder, ShareListBean.Share model, int position, View view) {
        String userName;
        //点赞名字累加
        if (TextUtils.isEmpty(((TextView) holder.getView(R.id.tv_zan_name)).getText().toString())) {
            userName = SpUtils.get(getContext(), "NICKNAME");
        } else {
            userName = "、" + SpUtils.get(getContext(), "NICKNAME");
        }
        if (model.selfSupport == 0) {
            model.supportCount = model.supportCount + 1;
            model.selfSupport = 1;
            model.supportUserName = model.supportUserName + userName;
            LogUtils.d("点赞+" + model.supportCount);
        } else {
            model.supportCount = model.supportCount - 1;
            model.selfSupport = 0;
            // Removes one exact entry for the current user from the separated name list.
            List<String> names = new ArrayList<>(Arrays.asList(model.supportUserName.split("、")));
            // List.remove(Object) drops only the first entry equal to the nickname.
            names.remove(SpUtils.get(getContext(), "NICKNAME"));
            model.supportUserName = TextUtils.join("、", names);
            LogUtils.d("点赞-" + model.supportCount);
        }
        // Receivers get the model after it has been changed, along with the tapped view and the
        // holder.
        RxBus.getInstance().post("support_zan",
                new TranBean(position, model,view, holder,type));

    }

    /**
     * Tapping the loaded row stops it, or reloads it if it already finished. Tapping any other row
     * loads its URL and registers the player listener once.
     */
    private void playVoice( BaseViewHolder holder, String model) {
        isStop = true;
        // Read through getAdapterPosition at tap time rather than at bind time.
        selection = holder.getAdapterPosition();

        // Same row tapped again: if it is playing, stop it; otherwise load the same URL again,
        // which restarts a finished or stopped clip.
        if (playPosition == selection) {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stop();
                isPlay = false;
            } else {
                playPosition = holder.getAdapterPosition();
                AudioPlayer.getInstance().load(model);
                isPlay = true;
            }

        } else {
            // A different row was tapped: load its URL; the previous row loses its animation on
            // the refresh below because playPosition no longer matches it.
            playPosition = holder.getAdapterPosition();
            AudioPlayer.getInstance().load(model);
            isPlay = true;
            if (!listenerAdded) {
            listenerAdded = true;
            AudioPlayer.getInstance().addListener(new PlayerListener() {
                @Override
                public void onChange(String voicePath) {

                }

                @Override
                public void onPlayerStart() {

                }

                @Override
                public void onPlayerPause() {

                }

                @Override
                public void completePlay() {

                    // On completion, clearing isPlay and refreshing makes convert stop the
                    // animation on the played row.
                    isPlay = false;
                    notifyDataSetChanged();
                }

                @Override
                public void onPublish(int progress) {

                }

                @Override
                public void onBufferingUpdate(int percent) {

                }
            });
            }
        }
        // Full refresh so every visible row reruns convert and its icon matches the new
        // playPosition and isPlay.
        notifyDataSetChanged();

    }

    /**
     * Every view is set to both its shown and hidden states on each call, because holders are
     * recycled between items.
     */
    @Override
    public void convert( BaseViewHolder helper, ShareListBean.Share item) {
        //Adapter的位置
        int selection = helper.getAdapterPosition();
        ShareListBean.ShareContent model = item.shareContent;
        ImageLoader.loadImageWithPlaceholder(
                (ImageView) helper.getView(R.id.cir_img), model.imageUrl, DiskCacheStrategy.ALL);
        helper.setText(R.id.tv_name, model.username);
        // Keeps only the text before the first '.', so "x.5" shows as "x"; a value with no dot is
        // shown whole.
        helper.setText(R.id.tv_time, model.publishDate.split("\\.")[0]);
        // title
        if (com.blankj.utilcode.util.StringUtils.isEmpty(model.contentTitle)) {
            helper.setGone(R.id.tv_title, true);

        } else {
            helper.setGone(R.id.tv_title, false);
            helper.setText(R.id.tv_title, model.contentTitle);
        }
        //内容
        if (com.blankj.utilcode.util.StringUtils.isEmpty(model.shareContent)) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_content, model.shareContent);
        }
        helper.setText(R.id.tv_zan_count, item.supportCount + "");
        //点赞名字
        helper.setText(R.id.tv_zan_name, item.supportUserName);
        //点赞状态
        if (item.selfSupport == 0) {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_default);
            // Persists the like state as "0" or "1" under ZAN_TAG plus the content id, rewritten
            // on every bind.
            SpUtils.put(getContext(), Constants.ZAN_TAG + model.shareContentId, "0");
        } else {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_readtask_zan_selected);
            SpUtils.put(getContext(), Constants.ZAN_TAG + model.shareContentId, "1");
        }
        //存储一下名字
        SpUtils.put(getContext(), Constants.ZAN_NAME_TAG + model.shareContentId,
                item.supportUserName);
        //判断布局是否在展示
        if (item.supportCount == 0) {
            // The like block is hidden when nobody has liked the note.
            helper.setGone(R.id.ll_support, true);
        } else {
            helper.setGone(R.id.ll_support, false);
        }

        //推荐
        if (model.isRecommend == 1) {
            helper.setGone(R.id.tv_recommend_already, false);
        } else {
            helper.setGone(R.id.tv_recommend_already, true);
        }

        //置顶
        if (model.top == 1) {
            helper.setGone(R.id.tv_setup_red, false);
        } else {
            helper.setGone(R.id.tv_setup_red, true);
        }
        //评论
        //------------------评论-------------------
        LinearLayout llContaintcontainer=helper.getView(R.id.ll_comment_container);

        // Clearing is required because the container is recycled; without it, comment views from
        // earlier items would accumulate.
        llContaintcontainer
                .removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margin is in pixels, not dp.
        params.topMargin = 10;

        for (ShareListBean.Comment comment : item.commentList) {
            View view = View.inflate(getContext(),
                    R.layout.item_comments, null);
            //评论内容总体布局
            TextView tvCommentContent = (TextView) view
                    .findViewById(R.id.tv_comment_content);
            // Each line reads "username:comment", trimmed at both ends.
            String content = (comment.username + ":" + comment.commentContent)
                    .trim();

            String color = comment.username+":";



            // Colours the "username:" prefix; any exception falls back to the plain text.
            try {
                tvCommentContent.setText(SpanUtils.highlight(
                        getContext().getResources().getColor(R.color.app_color),content,
                        color));

            } catch (Exception e) {
                tvCommentContent.setText(content);

            }

            llContaintcontainer.addView(view, params);

        }
        // The container is hidden when the comment list is empty, so no empty block remains.
        if (item.commentList.size() == 0) {
            llContaintcontainer.setVisibility(View.GONE);

        } else {
            llContaintcontainer.setVisibility(View.VISIBLE);

        }
        //老师点评
        if (StringUtils.isEmpty(item.comment.teacherComment) || StringUtils.isEmpty(item.comment.teacherName)) {
            helper.setGone(R.id.ll_teacherComment, true);


        } else {
            helper.setGone(R.id.ll_teacherComment, false);

            helper.setText(R.id.tv_teacher_name, item.comment.teacherName);
            helper.setText(R.id.tv_teacher_comment, item.comment.teacherComment);


        }
        //图片
        List<String> imagesUrl = item.shareContent.shareImagesUrl;
        // A new layout manager and ImageAdapter are created on each bind that has images.
        if (imagesUrl.size() == 0) {
            helper.setGone(R.id.v_recycler, true);
        } else {
            helper.setGone(R.id.v_recycler, false);
            RecyclerView recycler = helper.getView(R.id.v_recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);
            ImageAdapter mAdapter = new ImageAdapter(imagesUrl);
            recycler.setAdapter(mAdapter);

        }
        //点赞
        helper.getView(R.id.ll_zan).setOnClickListener(
                v -> toggleSupport(helper, item, selection,v));
        //回复
        helper.getView(R.id.rl_reply).setOnClickListener(v ->
                RxBus.getInstance().post(Constants.NOTE_REPLY_EVENT,
                        new TranBean(selection, item,v, helper,type)));
        //奖励
        helper.getView(R.id.ll_reward).setOnClickListener(v -> {

            // Stores the author's username under "AWARD_STUDENT" and hides the keyboard before
            // opening the dialog.
            SpUtils.put(getContext(), "AWARD_STUDENT", item.shareContent.username);
            RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);

            // The cast requires the adapter's context to be an Activity.
            NoteRewardDialog.showDialog((Activity) getContext(), true,
                    item.shareContent.shareContentId + "", item.shareContent.studentId);
        });
        //分享
        helper.getView(R.id.ll_share).setOnClickListener(v -> {
                    RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);

                    RxBus.getInstance().post(Constants.SHARE_CONTENT_EVENT,
                            new TranBean(selection, item,v, helper,type));

                }

        );
        //父布局的点击事件
        helper.getView(R.id.ll_root).setOnClickListener(v -> {

            RxBus.getInstance().post(Constants.HIDE_SOFT_EVENT, true);


        });
        //语音播放
        //判断播放控制控件是否在显示
        if(StringUtils.isEmpty(item.shareContent.voiceUrl)){
            // The voice block is hidden when there is no URL; its click listener is still set
            // below.
            helper.setGone(R.id.rl_voice_layout, true);
        }else {
            helper.setGone(R.id.rl_voice_layout, false);

        }
        //动画
        ImageView mImg = helper.getView(R.id.iv_anim);

        //开始播放动画
        if (isPlay&&playPosition == selection&&isStop) {
            // A fresh frame animation is set on each bind, so a recycled icon never continues an
            // older animation.
            mImg.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = (AnimationDrawable) mImg.getDrawable();
            animationDrawable.start();

        } else {
            // Stops only an animation left on this row's own icon and resets the icon.
            if (mImg.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mImg.getDrawable()).stop();
                mImg.setImageResource(R.drawable.voice_three);

            }
        }
        //播放
        helper.getView(R.id.rl_voice_layout).setOnClickListener(
                v -> playVoice(helper, item.shareContent.voiceUrl));
    }

    /**
     * Horizontal thumbnail list for one note. It records the ImageView bound at each position and
     * passes that array, the URL list and the tapped position to ImageShowActivity.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private List<String> images;
        private ImageView[] imageViews;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            // Allocated once, sized to the list length at the first bind; later binds overwrite
            // the slot for their position.
            if (imageViews == null) {
                imageViews = new ImageView[images.size()];
            }
            imageViews[position] = holder.image;
            showImage(images.get(position), holder.image);
            holder.image.setOnClickListener(v -> ImageShowActivity.startImageActivity((Activity)
                    getContext(), imageViews, images, position));
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Thumbnails are 250 by 250 pixels, with 2 px side margins and 4 px top and bottom
            // margins.
            ImageView view = new ImageView(getContext());
            RecyclerView.MarginLayoutParams l = new RecyclerView.LayoutParams(250, 250);
            l.setMargins(2, 4, 2, 4);
            view.setLayoutParams(l);
            return new ImageViewHolder(view);
        }

        /**
         * Removes every space from the URL; a null or empty result returns early without loading
         * anything.
         */
        public void showImage(String url, ImageView iv) {
            if (!TextUtils.isEmpty(url)) {
                if (url.length() > 0) {
                    url = url.replaceAll(" ", "");
                }
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            //加载图片
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImageCenterCrop(iv, url);
        }
    }

    /**
     * The root view is itself the ImageView, so the cast in the constructor matches the view built
     * in onCreateViewHolder.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
        }
    }
}
