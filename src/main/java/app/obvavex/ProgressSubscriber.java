/*
 * Connects one RxJava request to a screen. onStart shows the loading dialog when asked, onNext
 * passes each value to _onNext, and onError or onComplete takes the dialog down. Before an error
 * reaches _onError, getMessage turns it into a message for the user.
 */
package app.obvavex;

import android.content.Context;

import com.google.gson.JsonParseException;

import app.core.base.widget.LoadingDialog;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Subscriber for one request. With showDialog the loading dialog is up from subscription until
 * the request ends. The result goes to _onNext; a failure goes to _onError as a message for the
 * user.
 */
public abstract class ProgressSubscriber<T> extends DisposableObserver<T> {

    public Context mContext;
    public boolean showDialog;

    public ProgressSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    protected void onStart() {
        if (showDialog) {
            // DisposableObserver calls onStart once on subscription, before any value arrives.
            LoadingDialog.show(mContext);
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog stays up after a value; only the end of the stream closes it.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.dismiss();
        }
        e.printStackTrace();
        _onError(getMessage(e));
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialog.dismiss();
        }
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String message);

    /**
     * 把请求的异常转成给用户看的提示
     */
    public static String getMessage(Throwable e) {
        // An unknown host and a failed connection both mean the server could not be reached.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用，请检查网络连接";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof HttpException) {
            // The message carries the HTTP status code, for example 500.
            return "服务器错误（" + ((HttpException) e).code() + "）";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other exception shows its own message, or a generic failure text when it has none.
        return e.getMessage() == null ? "请求失败" : e.getMessage();
    }
}
