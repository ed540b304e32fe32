// Stand-in for EasyHttp's HttpCallback: a typed listener that hands results on to another listener.
package com.hjq.http.listener;

/**
 * A listener that hands each result on to another listener (callers subclass it with their result
 * type, which is what the response is parsed into).
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallback(OnHttpListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(T result) {
        if (mListener != null) {
            mListener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            mListener.onFail(e);
        }
    }
}
