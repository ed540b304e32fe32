package app.obvavex;

import h.a.a.a.b.b_2;
import h.a.a.b.o_2;
import h.a.a.b.t;
import h.a.a.b.u;
import h.a.a.k.a_2;

public class SchedulerTransformers {
    /**
     * 统一线程处理
     */
  public static  <T> u<T,T> applySchedulers() {
        // A new transformer on each call. Upstream work is subscribed on a_2.b() and observed on
        // b_2.b(), the same scheduler RxSubscriptions observes on.
        return new u<T, T>() {
            @Override
            public t<T> a(o_2<T> upstream) {
                return upstream
                        .subscribeOn(a_2.b())
                        .observeOn(b_2.b());
            }

        };
    }
}
