/*
 * Callbacks through which DownloadTask reports progress and its result; for each run AsyncTask
 * invokes either onCancelled or onPostExecute, so at most one of onSuccess, onFailed or onCanceled
 * is called.
 */
package com.torletia.parent.ui.feature.downloadebook;

/**
 * Progress and outcome of a {@link DownloadTask}, reported on the main thread.
 */
public interface DownloadListener {

    /**
     * @param progress 0 to 100
     */
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
