/*
 * Wraps one MediaPlayer that play() replaces and stop() releases. The prepared, completion and
 * error callbacks all lead back into stop(), which clears the field first, so a callback from a
 * released player finds that it is no longer current. playing and the stored listener are the only
 * state kept across clips.
 */
package app.common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one voice clip at a time from a URL (e.g. a teacher's voice comment). Starting a clip
 * stops the one before. The completion listener is kept across clips, so it can be set before or
 * right after play().
 */
public class VoicePlayer {

    private static final String TAG = "VoicePlayer";

    private MediaPlayer mediaPlayer;

    // True from play() until the clip ends, fails or is stopped; preparing counts as playing.
    private boolean playing;

    /**
     * The caller's listener; it is called after the internal stop on natural completion only,
     * never on an error or on stop().
     */
    private MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * The holder class builds the instance on first getInstance() call, and class loading makes
     * this thread-safe.
     */
    private static class InstanceHolder {
        static final VoicePlayer instance = new VoicePlayer();
    }

    public static VoicePlayer getInstance() {
        return InstanceHolder.instance;
    }

    private VoicePlayer() {
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Stops what is playing and starts url once it is prepared. An empty url, or one that cannot
     * be opened, leaves the player stopped.
     */
    public void play(Context context, String url) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A new player for each clip; the old one was already released by stop() above.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A stop() during preparation released this player; only the current one starts.
                if (mp == mediaPlayer && playing) {
                    mp.start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // stop() runs first, so isPlaying() is false inside the caller's listener; if it
                // ran afterwards, it would release a clip that the listener had just started.
                stop();
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w(TAG, "playback error " + what + "/" + extra);
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            // The application context keeps the player from holding on to an activity.
            mediaPlayer.setDataSource(context.getApplicationContext(), Uri.parse(url));
            // Set before prepareAsync so that onPrepared sees it; the catch below resets it
            // through stop().
            playing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.w(TAG, "cannot play " + url, e);
            stop();
        }
    }

    /**
     * Stops and releases the current clip, if any. The completion listener is not called.
     */
    public void stop() {
        playing = false;
        if (mediaPlayer != null) {
            // The field is cleared before the player stops, so a pending onPrepared for this
            // player fails the identity check.
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // Not started yet: stop() is not allowed in that state, release() below still is.
            }
            player.release();
        }
    }
}
