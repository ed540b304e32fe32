/*
 * Runs the audio player screen for one item of a book's list and keeps it in step with the shared
 * EagleSoundPlayer singleton. initView reads the title, position and ids from the intent and the
 * cover and book name from preferences. It then sets the previous/next buttons, copies the
 * player's current item into the views and registers as a player listener. From then on onChange,
 * onPublish, onPlayerStart, onPlayerPause and onChangeStatus drive the seek bar, time labels, play
 * icon and buttons, and each item change sends a play-count request through the presenter. The
 * previous/next limits come from the static list EagleSoundListFragment.bookVideos, and onDestroy
 * posts the last position over RxBus, unregisters and stops a playing or preparing player.
 */
package com.torletia.parent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.parent.R;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.PlayCountBean;
import com.torletia.parent.bean.PositionBean;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.parent.ui.feature.eagle.detail.EagleDetailPresenter;
import com.torletia.parent.ui.fragment.EagleSoundListFragment;

import app.base.BaseActivity;
import app.page.BaseResponse;
import app.player.eagle.EagleListener;
import app.core.base.widget.LoadingDialog;
import app.player.eagle.EagleSoundPlayer;
import app.obvavex.RxBus;
import com.framework.base.utils.DateUtils;
import app.util.LogUtils;
import app.core.base.util.SpUtils;
import app.common.click.ClickUtils;
import e.p.c.m.image.ImageLoader;

public class PlayActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View, EagleListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.seekBar)
    public SeekBar sbProgress;
    @BindView(R.id.iv_pre)
    public ImageView ivPre;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.iv_play_pause)
    public ImageView ivPlayPause;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_des_name)
    public TextView tvDesName;

    /**
     * Login token read from preferences under "TOKEN" in initView and sent with every play-count
     * request.
     */
    public String token;
    /**
     * Loading dialog with its own layout, shown by onChange when the player switches items and
     * closed by onPublish.
     */
    public  LoadingDialog eagleLoadingDialog;

    /**
     * Item index in the list, or -1 if the intent has no "position"; onChangeStatus overwrites it
     * and onDestroy posts the final value.
     */
    private int playPosition = 0;
//进度
    private boolean isDraggingProgress = false;
    public String voiceLength;
    public int eagleId;
    public int index;
    public String voiceUrl;
    /**
     * Progress value last written to tvStartTime; onChangeImpl resets it to 0 for each item.
     */
    private int mLastProgress;



    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        eagleLoadingDialog = new LoadingDialog(this,R.layout.dialog_play_loading);

        // Read before onChangeImpl further down, because that call sends a play-count request
        // carrying the token.
        token = SpUtils.getString(this, "TOKEN");
        tvDesName.setText(getIntent().getStringExtra("title"));
        playPosition = getIntent().getIntExtra("position", -1);
        eagleId = getIntent().getIntExtra("eagleId", -1);
        index = getIntent().getIntExtra("index", -1);

        String header = SpUtils.getString(this, "EAGLE_HEADER");
        String bookName = SpUtils.getString(this, "EAGLE_BOOKNAME");
        tvTitle.setText(bookName);
        ImageLoader.loadImageWithTransform(ivCover, header, R.drawable.icon_default);

        // Must come after the intent reads, since it decides the buttons from playPosition.
        setStartStatus();

        // Copies the player's current item into the views before registering as a listener; a null
        // current item leaves the views as the intent set them.
        onChangeImpl(EagleSoundPlayer.getInstance().getCurrentBook());

        EagleSoundPlayer.getInstance().addListener(this);

        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress) {
                    // Progress runs in thousandths of a second (the max is seconds × 1000), so the
                    // label changes at most once per second of movement: from mLastProgress 0, a
                    // progress of 999 is skipped, while 1000 updates the label and becomes the new
                    // mLastProgress.
                    if (Math.abs(progress - mLastProgress) >= 1000) {
                        tvStartTime.setText(DateUtils.formatTime(progress));
                        mLastProgress = progress;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbProgress) {
                    // While this is true, onPublish stops moving the thumb, so player updates
                    // don't pull it away from the user's finger.
                    isDraggingProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbProgress) {
                    isDraggingProgress = false;
                    // A seek is sent only while the player is playing or paused; otherwise the
                    // thumb snaps back to 0.
                    if (EagleSoundPlayer.getInstance().isPlaying() || EagleSoundPlayer.getInstance().isPaused()) {
                        int progress = seekBar.getProgress();
                        EagleSoundPlayer.getInstance().seekTo(progress);
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_pre, R.id.iv_next, R.id.iv_play_pause})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped here, on top of the DebouncingOnClickListener
        // in the binding.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play_pause:
                // The play icon is not changed here; it follows the onPlayerStart and
                // onPlayerPause callbacks from the player.
                EagleSoundPlayer.getInstance().togglePlayPause();
                break;
            case R.id.iv_pre:
                EagleSoundPlayer.getInstance().playPrevious();
                break;
            case R.id.iv_next:
                EagleSoundPlayer.getInstance().playNext();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }


    //切换音频，显示加载框
    @Override
    public void onChange(EagleDetail.DataBean.BookVideosBean item) {
        onChangeImpl(item);
        eagleLoadingDialog.show();
    }

    //开始播放
    @Override
    public void onPlayerStart() {
        ivPlayPause.setSelected(true);
    }

    //暂停播放
    @Override
    public void onPlayerPause() {
        ivPlayPause.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        // Skipped during a drag; the thumb catches up on the first publish after
        // onStopTrackingTouch.
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
        // Runs on every publish, so the dialog opened by onChange closes as soon as the new item
        // reports progress.
        LoadingDialog.dismiss(eagleLoadingDialog);
    }

    /**
     * The buffering percent is not shown; secondary progress stays at the 0 set in onChangeImpl.
     */
    @Override
    public void onBufferingUpdate(int percent) {

    }

    //根据播放位置更新上一首、下一首按钮
    @Override
    public void onChangeStatus(int currentPlayPosition) {
        playPosition = currentPlayPosition;
        // The first branch covers a one-item list, where index 0 is also the last, and disables
        // both buttons. With 5 items: 0 disables previous only, 4 disables next only, and 2
        // enables both.
        if(playPosition == 0 && playPosition == EagleSoundListFragment.bookVideos.size() -1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        }else if(playPosition == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);

        }else if(playPosition == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        }else {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);

        }
    }

    /**
     * Refreshes the fields and views for a newly current item and requests its play count; a null
     * item is ignored.
     */
    private void onChangeImpl(EagleDetail.DataBean.BookVideosBean item) {
        if (item == null) return;

        voiceLength = item.getVoiceLength();
        voiceUrl = item.getVoiceUrl();
        // index is replaced before getPlayCount, so the count request carries the new item's
        // index.
        index = item.getIndex();
        getPlayCount();

        sbProgress.setProgress((int) EagleSoundPlayer.getInstance().getCurrentPosition2());
        sbProgress.setSecondaryProgress(0);
        // The max is the parsed length in seconds times 1000, e.g. 200 seconds gives 200000, the
        // same units the seek listener passes to seekTo.
        sbProgress.setMax(DateUtils.parseSeconds(item.getVoiceLength()) * 1000);
        LogUtils.d("进度时长 = " + DateUtils.parseSeconds(item.getVoiceLength()));

        // Reset so the start-time label throttle measures from 0 for the new item.
        mLastProgress = 0;
        tvDesName.setText(item.getTitle());
        tvTotalTime.setText(item.getVoiceLength());

        // A preparing player counts as playing for the icon, so the icon is selected before sound
        // starts.
        if (EagleSoundPlayer.getInstance().isPlaying() || EagleSoundPlayer.getInstance().isPreparing()) {
            ivPlayPause.setSelected(true);
        }else {
            ivPlayPause.setSelected(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers; those views are null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Applies the same previous/next rules as onChangeStatus, but to the position from the intent,
     * before any player callback arrives.
     */
    private void setStartStatus() {
        if(playPosition == 0 && playPosition == EagleSoundListFragment.bookVideos.size() -1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        }else if(playPosition == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);

        }else if(playPosition == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        }else {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Posts the last playPosition as a PositionBean under "refresh_eagleList", then true under
        // "get_eagleList", for any RxBus subscribers to those keys.
        RxBus.getInstance().post("refresh_eagleList",new PositionBean(playPosition));

        RxBus.getInstance().post("get_eagleList",  true);

        // Removes this screen from the shared player's listeners; without this, the player would
        // keep a reference to the destroyed activity.
        EagleSoundPlayer.getInstance().removeListener(this);

        // Only a playing or preparing player is stopped; a paused one is left as it is.
        if (EagleSoundPlayer.getInstance().isPlaying() || EagleSoundPlayer.getInstance().isPreparing()) {
            EagleSoundPlayer.getInstance().stop();
        }
    }

    /**
     * The contract's loading, error and detail callbacks are left empty on this screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String errorMsg) {

    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {

    }

    /**
     * 获取播放量
     */
    private void getPlayCount() {
        // Sends the token, eagleId and current index; the reply arrives in returnPlayCount, which
        // only logs it.
        mPresenter.setPlayCount(new PlayCountBean(token,eagleId,index));
    }

    /**
     * 测试获取播放量接口
     */
    @Override
    public void returnPlayCount(BaseResponse registerBean) {
        LogUtils.d("测试浏览量接口 = " + registerBean);
    }
}
