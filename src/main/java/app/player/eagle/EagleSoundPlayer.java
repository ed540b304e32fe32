/*
 * Playlist player for the shared EagleSoundListFragment.bookVideos list, running on one
 * MediaPlayer and keeping the current index in PlayPrefs rather than in a field. playIndex()
 * resets the player and asynchronously prepares the chosen entry's voice URL. The prepared
 * callback then starts it under audio focus, and each completion calls playNext(), so after the
 * last entry the list loops back to the first. Focus handling and the 300 ms progress loop work as
 * in the single-track player, and init() must run before any other call.
 */
package app.player.eagle;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.ui.fragment.EagleSoundListFragment;

import app.player.AudioFocusHelper;
import app.prefs.PlayPrefs;
import app.util.LogUtils;
import app.common.ToastUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装的音频播放器，实现播放对列，播放暂停，进度刷新等
 */
public class EagleSoundPlayer implements AudioFocusHelper.Player {


    // 音频焦点管理
    private AudioFocusHelper audioFocusHelper;

    // 播放器
    private MediaPlayer mediaPlayer;
    // 事件分发
    private final List<EagleListener> listeners = new ArrayList<>();

    // Handler对象用于刷新进度
    private Handler handler;

    // 当前播放器状态
    private int state = MEDIA_IDLE;

    /**
     * State values are only compared for equality; playIndex sets PREPARING, or IDLE if the source
     * cannot be set.
     */
    private static final int MEDIA_IDLE = 0x0000;
    private static final int MEDIA_PREPARING = 0x0001;
    private static final int MEDIA_PLAYING = 0x0002;
    private static final int MEDIA_PAUSE = 0x0003;


    private static class InstanceHolder {
        static EagleSoundPlayer instance = new EagleSoundPlayer();

        static EagleSoundPlayer getInstance() {
            return instance;
        }
    }

    public static EagleSoundPlayer getInstance() {
        return InstanceHolder.getInstance();
    }

    private EagleSoundPlayer() {
    }

    public void init(Context context) {
        context.getApplicationContext();
        this.audioFocusHelper = new AudioFocusHelper(context, this);
        this.mediaPlayer = new MediaPlayer();
        this.handler = new Handler(Looper.getMainLooper());

        //设置音频播放完成监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNext();
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Starts only while still preparing, so a prepared callback arriving in any other
                // state does not begin playback.
                if (isPreparing())
                    start();
            }
        });

        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                for (EagleListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    public void addListener(EagleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 是否播放
     */
    public boolean isPlaying() {
        return state == MEDIA_PLAYING;
    }

    public boolean isPaused() {
        return state == MEDIA_PAUSE;
    }

    public boolean isIdle() {
        return state == MEDIA_IDLE;
    }

    /**
     * 是否为准备中状态
     */
    public boolean isPreparing() {
        return state == MEDIA_PREPARING;
    }

    /**
     * 恢复播放
     */
    public void start() {
        // If focus is refused, the state stays as it was and no listener is notified.
        if (!(isPreparing() || isPaused())) return;

        //获取焦点
        if (audioFocusHelper.requestFocus()) {
            mediaPlayer.start();
            state = MEDIA_PLAYING;
            handler.post(progressRunnable);

            for (EagleListener listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        pause(true);
    }

    /**
     * false keeps focus during a transient loss reported by AudioFocusHelper, while pause() passes
     * true.
     */
    public void pause(boolean isAbandonFocus) {
        if (!isPlaying()) return;

        mediaPlayer.pause();

        state = MEDIA_PAUSE;

        handler.removeCallbacks(progressRunnable);
        if (isAbandonFocus) {
            //失去焦点
            audioFocusHelper.abandonFocus();
        }

        for (EagleListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    public void togglePlayPause() {
        if (isPreparing()) {
            //如果是准备状态
            stop();
        } else if (isPlaying()) {
            //如果是播放状态
            pause();
        } else if (isPaused()) {
            //如果是暂停状态
            start();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (isIdle()) return;
        // pause() acts only from PLAYING; from PREPARING or PAUSE, only the reset and the move to
        // IDLE happen.
        pause();
        mediaPlayer.reset();
        state = MEDIA_IDLE;
    }


    /**
     * 载入给定的音频文件
     *
     * @param index 播放索引
     */
    public void playIndex(int index) {
        // An empty list returns before the player or the saved index is touched.
        if (EagleSoundListFragment.bookVideos.isEmpty()) return;
        handler.removeCallbacks(progressRunnable);
        // Each case saves the index before getCurrentBook() reads it back from PlayPrefs. An index
        // in range plays that entry, one below zero plays the first entry instead of wrapping to
        // the last, and one at or past the end restarts at the first. With 5 entries, playNext()
        // from index 4 calls playIndex(5) and plays index 0, while playPrevious() from 0 calls
        // playIndex(-1) and replays 0.
        if (index >= 0 && index < EagleSoundListFragment.bookVideos.size()) {
            saveIndex(index);
            EagleDetail.DataBean.BookVideosBean currentBook = getCurrentBook();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentBook.getVoiceUrl());
                LogUtils.d("播放地址 = " + currentBook.getVoiceUrl());
                mediaPlayer.prepareAsync();
                state = MEDIA_PREPARING;
                for (EagleListener listener : listeners) {
                    listener.onChange(currentBook);
                    // Each listener gets the entry first and then its index.
                    listener.onChangeStatus(index);
                }
            } catch (IOException e) {
                //音频载入失败
                state = MEDIA_IDLE;
                e.printStackTrace();
                // The state returns to IDLE, but the saved index already points at the entry that
                // failed to load.
                ToastUtils2.show("当前音频无法播放");
            }
        } else if (index < 0) {
            //第一首播放上一首
            saveIndex(0);
            EagleDetail.DataBean.BookVideosBean currentBook = getCurrentBook();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentBook.getVoiceUrl());
                mediaPlayer.prepareAsync();
                state = MEDIA_PREPARING;
                for (EagleListener listener : listeners) {
                    listener.onChange(currentBook);
                    listener.onChangeStatus(0);
                }
            } catch (IOException e) {
                //音频载入失败
                state = MEDIA_IDLE;
                e.printStackTrace();
                ToastUtils2.show("当前音频无法播放");
            }
        } else {
            if (index < EagleSoundListFragment.bookVideos.size()) return;
            //播放超出数量范围,走到最后一首重置状态 播放第一首
            saveIndex(0);
            EagleDetail.DataBean.BookVideosBean currentBook = getCurrentBook();
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentBook.getVoiceUrl());
                mediaPlayer.prepareAsync();
                state = MEDIA_PREPARING;
                for (EagleListener listener : listeners) {
                    listener.onChange(currentBook);
                    listener.onChangeStatus(0);
                }
            } catch (IOException e) {
                //音频载入失败
                state = MEDIA_IDLE;
                e.printStackTrace();
                ToastUtils2.show("当前音频无法播放");
            }
        }

    }

    public void playNext() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) return;
        // getCurrentIndex() first corrects a stale saved index, so the step is taken from a valid
        // position.
        playIndex(getCurrentIndex() + 1);
    }

    public void playPrevious() {
        if (EagleSoundListFragment.bookVideos.isEmpty()) return;
        playIndex(getCurrentIndex() - 1);
    }


    /**
     * 缓存当前播放索引
     *
     * @param position 播放索引
     */
    private void saveIndex(int position) {
        PlayPrefs.savePlayPosition(position);
    }

    public int getCurrentIndex() {
        // A saved position outside the current list is reset to 0 and written back. For example, a
        // saved 7 with 3 entries returns 0. With an empty list every position resets, and the
        // get() in getCurrentBook() is guarded by an emptiness check.
        int position = PlayPrefs.getPlayPosition();
        LogUtils.d("Preferences-已点评位置1 = " + position);
        if (position < 0 || position >= EagleSoundListFragment.bookVideos.size()) {
            PlayPrefs.resetPlayPosition(0);
            position = 0;
        }
        return position;
    }

    public long getCurrentPosition2() {
        // Returns 0 while idle or preparing, and a position only once a track has started.
        if (isPlaying() || isPaused()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public EagleDetail.DataBean.BookVideosBean getCurrentBook() {
        // Returns null for an empty list; playIndex returns before reaching this in that case.
        if (EagleSoundListFragment.bookVideos.isEmpty()) return null;
        return EagleSoundListFragment.bookVideos.get(getCurrentIndex());
    }


    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (EagleListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            // Reposts every 300 ms whatever the state; pause() and playIndex() remove it, and
            // start() posts it again.
            handler.postDelayed(this, 300);
        }
    };

    public void removeListener(EagleListener eagleListener) {
        listeners.remove(eagleListener);
    }

    public void seekTo(int progress) {
        // Seeks only in PLAYING or PAUSE and publishes the requested position at once. While
        // paused the progress loop is removed, so this is the only position update listeners get.
        if (isPlaying() || isPaused()) {
            mediaPlayer.seekTo(progress);
            for (EagleListener listener : listeners) {
                listener.onPublish(progress);
            }
        }
    }
}
