package e.p.support;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public final class HandlerHelper {
    /**
     * 延迟执行
     *
     * @param poster   Poster
     * @param runnable Runnable
     */
    public static boolean postDelayed(@NonNull Poster poster, Runnable runnable) {
        // A delay of 0 runs the task once the main queue reaches it, never inline.
        return poster.postDelayed(runnable, 0);
    }

    /**
     * 在指定时间执行
     *
     * @param poster       Poster
     * @param runnable     Runnable
     * @param uptimeMillis 开机时间
     */
    public static boolean postAtTime(@NonNull Poster poster, Runnable runnable, long uptimeMillis) {
        // The poster is passed as the token, so removeAllCallbacks can later drop exactly these
        // tasks.
        return Poster.handler.postAtTime(runnable, poster, uptimeMillis);
    }

    /**
     * 延迟执行
     *
     * @param poster      Poster
     * @param runnable    Runnable
     * @param delayMillis 延迟毫秒值
     */
    public static boolean postDelayed(@NonNull Poster poster, Runnable runnable, long delayMillis) {
        // A negative delay is clamped to 0. For example, at uptime 1000 a delay of -50 gives 1000
        // and a delay of 300 gives 1300. Uptime stops during deep sleep.
        return poster.postAtTime(runnable, SystemClock.uptimeMillis() + (delayMillis < 0 ? 0 : delayMillis));
    }

    /**
     * 移除匹配到 token 的任务
     *
     * @param poster Poster
     */
    public static void removeAllCallbacks(@NonNull Poster poster) {
        // Removes only the pending tasks and messages tagged with this poster.
        Poster.handler.removeCallbacksAndMessages(poster);
    }
}
