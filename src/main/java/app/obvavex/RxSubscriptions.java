package app.obvavex;

import h.a.a.a.b.b_2;
import h.a.a.b.o_2;
import h.a.a.c.a_2;
import h.a.a.e.g_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Module:   管理订阅数据
 * 只需要调用addSubscription 转入订阅对象
 * 调用unregisterAll即可对Observable和subscriptions进行移除
 */
public class RxSubscriptions {
    public RxBus rxBus;
    public a_2 subscriptions ;
    public Map<String, o_2<?>> observables ;

    public RxSubscriptions(){
        this.rxBus =RxBus.getInstance();
        this.observables = new HashMap<>();
        this.subscriptions = new a_2();
    }

    /**
     * 添加需要订阅的消息
     * 对应 {@link #unregisterAll()}
     *
     */
    public void addSubscription( h.a.a.h.c_2 subscription){
        this.subscriptions.c(subscription);
    }

    /**
     * 取消所有订阅
     */
    public void unregisterAll() {
        // The observables map is not cleared, so a repeat call unregisters the same entries again
        // and finds nothing to remove.
        subscriptions.d();
        for (Map.Entry<String, o_2<?>> entry : observables.entrySet()) {
            rxBus.unregister2(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 订阅消息
     */
    public <T> void subscribe2(final String tag,  g_2<T> next) {
        final o_2<T> observable = rxBus.register(tag);
        // One entry per tag. A second subscribe2 with the same tag replaces the first, so
        // unregisterAll removes only the later receiver from RxBus.
        this.observables.put(tag,observable);
        subscriptions.c(observable.observeOn(b_2.b())
                .subscribe(next, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }


}
