/*
 * Single-track player over one MediaPlayer. load() resets it and prepares asynchronously, and the
 * prepared callback calls start(), which plays only if audio focus is granted. pause, stop and
 * completion then move an int state between idle, preparing, playing and paused, and every
 * registered PlayerListener hears each change. init() must run before any other call, because it
 * creates the MediaPlayer, focus helper and main-thread Handler. AudioFocusHelper calls back into
 * stop() and pause(false) when focus is lost.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装的音频播放器，实现播放暂停，进度刷新等
 */
public class AudioPlayer implements AudioFocusHelper.Player {

    // Context
    private Context appContext;

    // 音频焦点管理
    private AudioFocusHelper audioFocusHelper;

    // 播放器
    private MediaPlayer mediaPlayer;
    // 事件分发
    private final List<PlayerListener> listeners = new ArrayList<>();

    // Handler对象用于刷新进度
    private Handler handler;

    // 当前播放器状态
    private int state = MEDIA_IDLE;


    /**
     * State values are only compared for equality. load moves IDLE to PREPARING, start moves
     * PREPARING or PAUSE to PLAYING, pause and completion move PLAYING to PAUSE, and stop returns
     * to IDLE.
     */
    private static final int MEDIA_IDLE = 0x0000;
    private static final int MEDIA_PREPARING = 0x0001;
    private static final int MEDIA_PLAYING = 0x0002;
    private static final int MEDIA_PAUSE = 0x0003;


    /**
     * The JVM initialises the holder class on the first getInstance() call, so the instance is
     * created lazily and only once.
     */
    private static class InstanceHolder {
        static AudioPlayer instance = new AudioPlayer();

        static AudioPlayer getInstance() {
            return instance;
        }
    }

    public static AudioPlayer getInstance() {
        return InstanceHolder.getInstance();
    }

    private AudioPlayer() {
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        this.audioFocusHelper = new AudioFocusHelper(context, this);
        this.mediaPlayer = new MediaPlayer();
        this.handler = new Handler(Looper.getMainLooper());

        //设置音频播放完成监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                completePlayback();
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
                for (PlayerListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
    }

    public void addListener(PlayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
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
     * 播放
     */
    public void start() {
        // If focus is refused, the state stays as it was: a prepared track remains PREPARING and
        // no listener is notified.
        if (!(isPreparing() || isPaused())) return;

        //获取焦点
        if (audioFocusHelper.requestFocus()) {
            mediaPlayer.start();
            state = MEDIA_PLAYING;
            // Only one progress loop runs at a time, because pause, completion and load remove it
            // before start() can post it again.
            handler.post(progressRunnable);
            for (PlayerListener listener : listeners) {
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
     * Does nothing unless PLAYING. false keeps audio focus and is what AudioFocusHelper passes on
     * a transient loss, while pause() passes true.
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

        for (PlayerListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * IDLE does nothing, and PREPARING cancels the pending load through stop().
     */
    public void togglePlayPause() {
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPaused()) {
            start();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (isIdle()) return;
        // From PLAYING, pause() also gives up focus and notifies listeners. From PREPARING or
        // PAUSE it returns at once, so only the reset and the move to IDLE happen.
        pause();
        mediaPlayer.reset();
        state = MEDIA_IDLE;

    }


    /**
     * 载入给定的音频文件
     *
     * @param path 音频地址或文件路径
     */
    public void load(String path) {

        try {
            // Stops progress updates from the previous track; start() restarts them once the new
            // source is prepared.
            handler.removeCallbacks(progressRunnable);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            state = MEDIA_PREPARING;
            for (PlayerListener listener : listeners) {
                listener.onChange(path);
            }
        } catch (IOException e) {
            //音频载入失败
            state = MEDIA_IDLE;
            // The state goes back to IDLE and a short toast is shown through the application
            // context saved in init().
            e.printStackTrace();
            Toast.makeText(appContext, "当前音频无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    private void completePlayback() {
        endPlayback(true);
    }

    private void endPlayback(boolean isAbandonFocus) {
        // Works like pause(true) but notifies completePlay instead of onPlayerPause. The player is
        // left in PAUSE, so start() or togglePlayPause() can play it again.
        if (!isPlaying()) return;
        mediaPlayer.pause();

        state = MEDIA_PAUSE;
        handler.removeCallbacks(progressRunnable);
        if (isAbandonFocus)
            audioFocusHelper.abandonFocus();
        for (PlayerListener listener : listeners) {
            listener.completePlay();
        }

    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (PlayerListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            // Reposts itself every 300 ms even when not playing, and publishes only while PLAYING;
            // removeCallbacks is what ends the loop.
            handler.postDelayed(this, 300);
        }
    };

}
