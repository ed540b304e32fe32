package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 音频焦点帮助类
 *
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    /**
     * The player that owns a helper and that its focus changes act on.
     */
    public interface Player {
        MediaPlayer getPlayer();

        void stop();

        void pause(boolean isAbandonFocus);
    }

    private AudioManager audioManager;
    private final Player player;

    /**
     * The same helper instance must be used to abandon focus, because the system matches the
     * abandon request to this listener.
     */
    public AudioFocusHelper(Context context, Player player) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.player = player;
    }

    /**
     * 放弃焦点
     */
    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    /**
     * 请求焦点
     *
     * @return true-焦点获取成功，false-焦点获取失败
     */
    public boolean requestFocus() {
        // True only on an immediate grant. Any other result returns false, and callers then leave
        // playback unchanged.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 响应音频焦点变化：{@link AudioManager#AUDIOFOCUS_GAIN}、{@link AudioManager#AUDIOFOCUS_LOSS}、
     * {@link AudioManager#AUDIOFOCUS_LOSS_TRANSIENT} 和 {@link AudioManager#AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK}
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Changes act on the player that owns this helper. Regaining focus only restores volume
        // and does not resume.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 获得焦点，恢复音量
                player.getPlayer().setVolume(1.0f, 1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // 长时间失去焦点，停止播放
                player.stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 短暂性丢失焦点，暂停播放但不放弃焦点
                player.pause(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // 短暂性丢失焦点，音频会被继续播放，但需要降低音量。
                player.getPlayer().setVolume(0.5f, 0.5f);
                break;
        }

    }
}
