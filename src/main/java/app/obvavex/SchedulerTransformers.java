package app.obvavex;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SchedulerTransformers {
    /**
     * 统一线程处理
     */
  public static  <T> ObservableTransformer<T,T> applySchedulers() {
        // A new transformer on each call. Upstream work is subscribed on Schedulers.io() and observed on
        // the main thread, the same scheduler RxSubscriptions observes on.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }

        };
    }
}
