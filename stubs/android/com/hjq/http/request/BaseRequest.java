// Stand-in for EasyHttp's BaseRequest: one request sent with OkHttp, parsed into the listener's type.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request to the configured server. It is sent with OkHttp; the response goes through the
 * configured handler, which parses it into the type the listener declares, and the listener hears
 * the result on the main thread while its lifecycle lives.
 */
public abstract class BaseRequest<T extends BaseRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private Call mCall;
    private LifecycleEventObserver mObserver;

    protected BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** The API (path) this request goes to. */
    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** Sends the request; the listener gets the parsed result or the failure. */
    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        Type type = resultType(listener);
        Request request = createRequest(config, requestUrl(config.getServer()));
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", request.method() + " " + request.url());
        }
        mObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && mCall != null) {
                mCall.cancel();
            }
        };
        mLifecycleOwner.getLifecycle().addObserver(mObserver);
        enqueue(config, config.getClient().newCall(request), listener, type, config.getRetryCount());
    }

    /** Builds the OkHttp request for the given full URL. */
    protected abstract Request createRequest(EasyConfig config, String url);

    private String requestUrl(IRequestServer server) {
        // Only the path from getApi() is used in this stub, and the api object's own fields are
        // never sent as request parameters, unlike EasyHttp, which reads them as the request's
        // parameters.
        String api = mRequestApi.getApi();
        if (api.startsWith("http://") || api.startsWith("https://")) {
            return api;
        }
        return server.getHost() + server.getPath() + api;
    }

    private void enqueue(EasyConfig config, Call call, OnHttpListener<?> listener, Type type, int retriesLeft) {
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    if (config.isLogEnabled()) {
                        Log.d("EasyHttp", "retry " + call.request().url() + ": " + e);
                    }
                    enqueue(config, call.clone(), listener, type, retriesLeft - 1);
                    return;
                }
                fail(config, listener, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (config.isLogEnabled()) {
                    Log.d("EasyHttp", response.code() + " " + call.request().url());
                }
                Object result;
                try (Response r = response) {
                    result = config.getHandler().requestSucceed(mLifecycleOwner, mRequestApi, r, type);
                } catch (Exception e) {
                    fail(config, listener, e);
                    return;
                }
                post(() -> deliver(listener, result));
            }
        });
    }

    private void fail(EasyConfig config, OnHttpListener<?> listener, Exception e) {
        if (config.isLogEnabled()) {
            Log.w("EasyHttp", "request failed", e);
        }
        Exception reported = config.getHandler().requestFail(mLifecycleOwner, mRequestApi, e);
        post(() -> listener.onFail(reported));
    }

    @SuppressWarnings("unchecked")
    private static <R> void deliver(OnHttpListener<R> listener, Object result) {
        listener.onSucceed((R) result);
    }

    private void post(Runnable runnable) {
        MAIN.post(() -> {
            mLifecycleOwner.getLifecycle().removeObserver(mObserver);
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /**
     * The T of the listener's OnHttpListener<T>, read from the generic supertypes of its class
     * (e.g. an anonymous HttpCallback<HttpUpdateData<UpdateData>>); String when it names none.
     */
    private static Type resultType(OnHttpListener<?> listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && OnHttpListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) face).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        return String.class;
    }
}
