/*
 * Runs one download on an AsyncTask worker and reports through a DownloadListener. doInBackground
 * first asks the server for the full length with a separate request, compares it with the bytes
 * already on disk, then requests only the missing range and appends it with a RandomAccessFile.
 * Progress values go through publishProgress to onProgressUpdate, which forwards only increases;
 * the integer result picks the listener call in onPostExecute, while a cancelled task ends in
 * onCancelled instead. The task holds lastProgress, so each instance serves one download.
 */
package com.torletia.parent.ui.feature.downloadebook;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the URL given to execute() into the public Downloads folder, under the last path
 * segment of the URL. A partly downloaded file is resumed with a Range request; a complete one
 * counts as success at once. cancel() stops it and removes the partial file.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Results returned by doInBackground; TYPE_CANCELED reaches no listener call in onPostExecute
     * because cancellation is reported by onCancelled.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_CANCELED = 2;

    private final DownloadListener listener;
    /**
     * Last percentage passed on, starting at 0, so a repeated or lower value is dropped.
     */
    private int lastProgress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        // The slice starts at the last '/', so fileName keeps its leading slash and can be
        // appended to the directory path as is; for ".../books/a.epub" it is "/a.epub".
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(directory.getPath() + fileName);
        // Bytes already saved by an earlier run; they set both the range start and the write
        // position.
        long downloadedLength = file.exists() ? file.length() : 0;
        OkHttpClient client = new OkHttpClient();
        try {
            long contentLength = getContentLength(client, downloadUrl);
            // Zero covers a failed length request and a server that reports no length, so both
            // count as failure.
            if (contentLength == 0) {
                return TYPE_FAILED;
            } else if (contentLength == downloadedLength) {
                return TYPE_SUCCESS;
            }
            Request request = new Request.Builder()
                    // 断点下载，指定从哪个字节开始下载
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .url(downloadUrl)
                    .build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return TYPE_FAILED;
                }
                // Creates the Downloads folder only once a successful response is in hand.
                directory.mkdirs();
                try (InputStream is = body.byteStream();
                     RandomAccessFile savedFile = new RandomAccessFile(file, "rw")) {
                    // Writing starts at the end of the existing bytes, matching the range asked
                    // for.
                    savedFile.seek(downloadedLength);
                    byte[] b = new byte[1024];
                    long total = 0;
                    int len;
                    while ((len = is.read(b)) != -1) {
                        // Cancellation is checked once per chunk read, so it takes effect between
                        // 1024-byte writes.
                        if (isCancelled()) {
                            return TYPE_CANCELED;
                        }
                        total += len;
                        savedFile.write(b, 0, len);
                        // The percentage counts earlier bytes as well; with 500 already saved, 500
                        // read now and a length of 2000, it is (500 + 500) * 100 / 2000 = 50.
                        publishProgress((int) ((total + downloadedLength) * 100 / contentLength));
                    }
                    return TYPE_SUCCESS;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return TYPE_FAILED;
        } finally {
            // A cancelled download leaves no partial file behind.
            if (isCancelled()) {
                file.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Progress comes from one publishProgress argument, so only values[0] is read.
        int progress = values[0];
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        // Only success and failure map to listener calls; other values are ignored here.
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCancelled(Integer status) {
        // AsyncTask calls this instead of onPostExecute after cancel(), whatever doInBackground
        // returned.
        listener.onCanceled();
    }

    /**
     * The length the server reports, or 0 when the request fails or gives no length.
     */
    private long getContentLength(OkHttpClient client, String downloadUrl) throws IOException {
        // A full GET is made only to read its length; closing the response leaves the body unread.
        Request request = new Request.Builder().url(downloadUrl).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                long contentLength = body.contentLength();
                return contentLength < 0 ? 0 : contentLength;
            }
        }
        return 0;
    }
}
