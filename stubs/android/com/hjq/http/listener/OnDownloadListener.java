// Stand-in for EasyHttp's OnDownloadListener: download callbacks (start, bytes/progress, complete/error, end).
package com.hjq.http.listener;

import java.io.File;

/**
 * Callbacks of a file download, on the main thread, in the order onStart, onByte (each chunk),
 * onComplete or onError, onEnd.
 */
public interface OnDownloadListener {

    void onStart(File file);

    /**
     * Bytes received so far out of totalByte (-1 when the server sends no length). By default
     * this reports the whole percentage through onProgress.
     */
    default void onByte(File file, long totalByte, long downloadByte) {
        if (totalByte > 0) {
            onProgress(file, (int) (downloadByte * 100 / totalByte));
        }
    }

    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    void onEnd(File file);
}
