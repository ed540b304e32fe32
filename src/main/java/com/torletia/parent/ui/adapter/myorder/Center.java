/*
 * Drives a repeating tick on the main thread: startCountdown schedules it, each run calls
 * notifyAdapter and schedules itself again, and stopCountdown removes it. Observers are kept both
 * in Observable and in the holders set that containHolder queries; addObserver and deleteObservers
 * update both together.
 */
package com.torletia.parent.ui.adapter.myorder;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * 倒计时中心：每隔 interval 毫秒通知所有观察者（列表的行），参数是要刷新的位置范围
 * {@link PostionFL}。onlyVisible 为 true 时范围是当前可见的行，否则是全部行。
 */
public class Center extends Observable implements ICountDownCenter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Observer> holders = new HashSet<>();
    private final long interval;
    private final boolean onlyVisible;
    private RecyclerView recyclerView;
    private boolean running;

    /**
     * Schedules itself again after each notify, so ticks keep coming until the callback is
     * removed.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            notifyAdapter();
            handler.postDelayed(this, interval);
        }
    };

    public Center(long interval, boolean onlyVisible) {
        this.interval = interval;
        this.onlyVisible = onlyVisible;
    }

    @Override
    public synchronized void addObserver(Observer holder) {
        super.addObserver(holder);
        holders.add(holder);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean containHolder(Observer active) {
        return holders.contains(active);
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        holders.clear();
    }

    @Override
    public void stopCountdown() {
        // Removes any pending tick; the next startCountdown waits a full interval before the first
        // tick.
        handler.removeCallbacks(tick);
        running = false;
    }

    /**
     * 已在运行时不做处理，所以每次绑定行时都可调用
     */
    @Override
    public void startCountdown() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    @Override
    public void notifyAdapter() {
        // The default range, 0 to Integer.MAX_VALUE, covers every row; it is also used when no
        // RecyclerView is bound or its layout manager is not a LinearLayoutManager.
        PostionFL range = new PostionFL(0, Integer.MAX_VALUE);
        if (onlyVisible && recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Both positions are RecyclerView.NO_POSITION (-1) when no item is visible.
            range = new PostionFL(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
        }
        // Observable notifies only after setChanged, and notifyObservers then clears the flag
        // again.
        setChanged();
        notifyObservers(range);
    }

    /**
     * 要刷新的位置范围，含两端
     */
    public static class PostionFL {
        public final int frist;
        public final int last;

        public PostionFL(int frist, int last) {
            this.frist = frist;
            this.last = last;
        }
    }
}
