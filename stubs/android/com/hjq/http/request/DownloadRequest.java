// Stand-in for EasyHttp's DownloadRequest: downloads a URL into a file with OkHttp.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Streams a URL into a file with the OkHttp client of EasyConfig, reporting bytes and progress; an
 * MD5, when given, lets a matching file already on disk stand for the download and checks the
 * downloaded one. Callbacks run on the main thread while the lifecycle lives; its destruction
 * cancels the download.
 */
public final class DownloadRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private String mMd5;
    private OnDownloadListener mListener;
    private Call mCall;
    private LifecycleEventObserver mObserver;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    /** The file the download is written to (replaced if it exists). */
    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    /** Expected MD5 of the file in hex; null to skip the check. */
    public DownloadRequest md5(String md5) {
        mMd5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /** Starts the download. */
    public void start() {
        post(() -> mListener.onStart(mFile));
        if (mMd5 != null && mFile.isFile() && mMd5.equalsIgnoreCase(md5Of(mFile))) {
            post(() -> mListener.onComplete(mFile));
            post(() -> mListener.onEnd(mFile));
            return;
        }
        Request request = new Request.Builder().url(mUrl).method(mMethod.name(), null).build();
        mCall = EasyConfig.getInstance().getClient().newCall(request);
        mObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mCall.cancel();
            }
        };
        mLifecycleOwner.getLifecycle().addObserver(mObserver);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finish(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    save(r);
                } catch (IOException e) {
                    finish(e);
                    return;
                }
                finish(null);
            }
        });
    }

    private void save(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        long total = body.contentLength();
        File parent = mFile.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : (int) (done >> 16);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    long soFar = done;
                    post(() -> mListener.onByte(mFile, total, soFar));
                }
            }
        }
        if (mMd5 != null && !mMd5.equalsIgnoreCase(md5Of(mFile))) {
            throw new IOException("MD5 of the downloaded file does not match");
        }
    }

    private void finish(Exception e) {
        if (e == null) {
            post(() -> mListener.onComplete(mFile));
        } else {
            post(() -> mListener.onError(mFile, e));
        }
        post(() -> {
            mLifecycleOwner.getLifecycle().removeObserver(mObserver);
            mListener.onEnd(mFile);
        });
    }

    private void post(Runnable runnable) {
        MAIN.post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
