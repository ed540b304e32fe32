/*
 * Process-wide event bus keyed by arbitrary event names: each register call adds a fresh
 * PublishSubject to the list for its name and returns it, post pushes one event to every subject
 * under that name, and unregister2 removes one subject and drops the name once its list is empty.
 */
package app.obvavex;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {

    public ConcurrentHashMap<Object, List<Subject>> subjects = new ConcurrentHashMap<>();
    public static RxBus instance;

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * Check if null or empty.
     */
    public static boolean isNullOrEmpty(Collection<Subject> collection) {
        return collection == null || collection.isEmpty();
    }

    public void post(Object eventName ,Object event) {
        Log.d("RxBus" ,"post: eventName: "+eventName );
        // A name with no registered subjects is skipped, so events posted before anyone registers
        // are lost; a PublishSubject also replays nothing to later subscribers.
        List<Subject> list = subjects.get(eventName);
        if (!isNullOrEmpty(list)) {
            for (Subject s : list) {
                s.onNext(event);
               Log.d("RxBus" ,"onEvent: eventName: "+eventName );
            }
        }
    }

    /**
     * 注册事件
     */
    @SuppressWarnings("unchecked")
    public  <T>Observable<T> register( Object eventName) {
        List<Subject> list = subjects.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            subjects.put(eventName, list);
        }

        // A new subject on each call, so two registrations under one name each receive every
        // posted event; the caller keeps the returned Observable to pass to unregister2.
        Observable<T> s = PublishSubject.create();
        list.add((Subject)s);
        Log.d("RxBus" , "register: "+eventName+"  size:"+ list.size());
        return s;
    }

    /**
     * 解绑事件
     */
    @SuppressWarnings("unchecked")
    public RxBus unregister2( Object eventName,  Observable<?> observable) {
        List<Subject> list = subjects.get(eventName);
        if (null != list) {
            // Removes only this subject; the map entry goes only once the list is empty, so other
            // registrations under the same name keep receiving.
            list.remove((Subject)observable);
            if (isNullOrEmpty(list)) {
                subjects.remove(eventName);
                Log.d("RxBus" ,"unregister() called with: tag = [" + eventName + "], observable = [" + observable + "]" +"  size:"+ list.size());

            }
        }
        return getInstance();
    }
}
