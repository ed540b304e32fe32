// Stand-in for EasyHttp's OnHttpListener: result callbacks of a request.
package com.hjq.http.listener;

/**
 * Result callbacks of a request, called on the main thread. T is the type the response body is
 * parsed into.
 */
public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
