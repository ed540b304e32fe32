package e.p.support;

import android.os.Handler;
import android.os.Looper;

public interface Poster {
    /**
     * Interface fields are static, so every implementer shares this one main-looper Handler, and
     * work posted to it runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 延迟执行
     *
     * @param runnable    Runnable
     * @param delayMillis 毫秒值
     */
    boolean postDelayed(Runnable runnable, long delayMillis);

    boolean removeCallbacks(Runnable runnable);

    /**
     * 在指定时间执行
     *
     * @param runnable    Runnable
     * @param uptimeMillis 开机时间
     */
    boolean postAtTime(Runnable runnable, long uptimeMillis);

    void cancelAll();
}
