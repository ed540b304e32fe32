package app.player;

/**
 * 播放状态接口，负责将播放行为反馈至具体播放器的操作
 *
 */
public interface PlayerListener {

    /**
     * Called once playback has actually begun after focus was granted.
     */
    void onPlayerStart();

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 切换
     *
     * @param url 播放的音频地址
     */
    void onChange(String url);

    /**
     * 发布进度
     *
     * @param progress 当前播放进度
     */
    void onPublish(int progress);

    /**
     * 缓冲更新
     */
    void onBufferingUpdate(int percent);

    /**
     * Called when a track ends; the player is then paused.
     */
    void completePlay();
}
