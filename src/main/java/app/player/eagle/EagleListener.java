/*
 * Callbacks EagleSoundPlayer sends to registered listeners: start, pause, position every 300 ms,
 * buffering percent, and the entry and index being loaded.
 */
package app.player.eagle;

import com.torletia.parent.bean.EagleDetail;

public interface EagleListener {

    void onPlayerStart();
    /**
     * 暂停
     */
    void onPlayerPause();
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

    void onChange(EagleDetail.DataBean.BookVideosBean entity);

    void onChangeStatus(int position);
}
