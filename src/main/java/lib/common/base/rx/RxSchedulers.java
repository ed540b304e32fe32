/*
 * Forwards to SchedulerTransformers, so compose(RxSchedulers.ioMain()) behaves exactly as
 * compose(SchedulerTransformers.applySchedulers()).
 */
package lib.common.base.rx;

import app.obvavex.SchedulerTransformers;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The notes model's name for {@link SchedulerTransformers}.
 */
public class RxSchedulers {

    /**
     * Requests run on the io scheduler and deliver on the main thread.
     */
    public static <T> ObservableTransformer<T, T> ioMain() {
        return SchedulerTransformers.applySchedulers();
    }
}
