/*
 * Per-owner bookkeeping for RxBus listeners and other Rx work: subscribe2 registers a bus subject
 * under a tag, observes it on the main thread and keeps both the subject and its Disposable, while
 * add and addSubscription collect further disposables. unregisterAll disposes everything collected
 * and hands each kept subject back to the bus, so one call tears down all of an owner's
 * subscriptions.
 */
package app.obvavex;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Module:   管理订阅数据
 * 只需要调用addSubscription 转入订阅对象
 * 调用unregisterAll即可对Observable和subscriptions进行移除
 */
public class RxSubscriptions {
    public RxBus rxBus;
    public CompositeDisposable subscriptions ;
    /**
     * Holds one observable per tag; a second subscribe2 with the same tag replaces the stored
     * entry.
     */
    public Map<String, Observable<?>> observables ;

    public RxSubscriptions(){
        this.rxBus =RxBus.getInstance();
        this.observables = new HashMap<>();
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * 添加需要订阅的消息
     * 对应 {@link #unregisterAll()}
     *
     */
    public void addSubscription( DisposableObserver<?> subscription){
        this.subscriptions.add(subscription);
    }

    /**
     * 取消所有订阅
     */
    public void unregisterAll() {
        // clear disposes every collected subscription but leaves the container usable, so the same
        // instance can subscribe again afterwards; the observables map itself is not emptied.
        subscriptions.clear();
        for (Map.Entry<String, Observable<?>> entry : observables.entrySet()) {
            rxBus.unregister2(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 订阅消息
     */
    public <T> void subscribe2(final String tag,  Consumer<T> next) {
        final Observable<T> observable = rxBus.register(tag);
        this.observables.put(tag,observable);
        // Errors from the stream or from the handler are printed here instead of reaching RxJava's
        // global error handler, and the subscription ends after the first one.
        subscriptions.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 订阅消息: the screens call {@link #subscribe2} by these three names.
     */
    public <T> void on(String tag, Consumer<T> next) {
        subscribe2(tag, next);
    }

    public <T> void subscribe(String tag, Consumer<T> next) {
        subscribe2(tag, next);
    }

    public <T> void register(String tag, Consumer<T> next) {
        subscribe2(tag, next);
    }

    /**
     * 添加订阅 (presenters hand in each request's subscriber)
     */
    public void add(Disposable disposable) {
        subscriptions.add(disposable);
    }

}
