/*
 * Sits between EasyHttp and the listeners: requestSucceed turns a response into the listener's
 * type, and requestFail rewrites an error before it is delivered. Both use one shared Gson
 * instance, and the Application is used only for the connectivity check.
 */
package com.torletia.parent.http.model;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * EasyHttp's response handler for the app: a successful HTTP answer is parsed with Gson into the
 * type the listener declares (String gets the body as it is); other answers and unreadable
 * bodies fail. A failed connection while the device has no network is reported as such.
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception {
        // Any code outside 200–299 fails here before the body is read; for example, a 404 gives
        // "HTTP 404 Not Found for" followed by the api path.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + api.getApi());
        }
        ResponseBody body = response.body();
        // A missing body reads as an empty string; string() consumes the stream, so the body is
        // read only once.
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return text;
        }
        // Gson gives null for empty or blank text, and that null is turned into an error instead
        // of being handed on.
        Object result = mGson.fromJson(text, type);
        if (result == null) {
            throw new JsonParseException("empty body for " + api.getApi());
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e) {
        // Only IO errors are rewritten, and only when no network is connected; any other error
        // passes through unchanged.
        if (e instanceof IOException && !isNetworkAvailable()) {
            return new IOException("no network connection", e);
        }
        return e;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) mApplication.getSystemService(Application.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
