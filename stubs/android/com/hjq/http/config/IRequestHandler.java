// Stand-in for EasyHttp's IRequestHandler: turns responses into result objects and failures into exceptions.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns an HTTP response into the object the caller's listener expects, and a failure into the
 * exception it is told about. Runs on a worker thread.
 */
public interface IRequestHandler {

    /** Reads the response into an object of the given type; throws when it cannot. */
    Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception;

    /** Gives the exception the listener's onFail receives for this failure. */
    Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e);
}
