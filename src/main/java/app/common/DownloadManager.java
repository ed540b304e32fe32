/*
 * Process-wide manager that tracks one book download at a time. startDownload creates and runs a
 * DownloadTask only when no task is tracked. Progress is rebroadcast app-wide, and every end
 * callback (success, failure, pause, cancel) shows a toast and clears task so that a later call
 * can start again.
 */
package app.common;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.parent.app.App;
import com.torletia.parent.ui.feature.downloadebook.DownloadListener;
import com.torletia.parent.ui.feature.downloadebook.DownloadTask;

public class DownloadManager {

    public String url;

    public DownloadTask task;

    public static DownloadManager instance;

    /**
     * Lazily creates the shared instance; synchronized, so two threads calling it first cannot
     * each create their own.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Receivers must register for action "download" and read the int extra "progress".
            Intent intent = new Intent();
            intent.putExtra("progress", progress);
            intent.setAction("download");
            App.getInstance().sendBroadcast(intent);
        }

        @Override
        public void onSuccess() {
            task = null;
            ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFailed() {
            task = null;
            ToastUtils.showShort("下载失败");
            Log.e("----onFailed------","下载失败了~~~~");
        }

        @Override
        public void onPaused() {
            task = null;
            ToastUtils.showShort("暂停下载");
        }

        @Override
        public void onCanceled() {
            task = null;
            ToastUtils.showShort("取消下载");
            Log.e("~~~~~~~~~~··","onCanceled");
        }
    };

    public void startDownload(String downloadUrl) {
        // Ignored while a task is tracked, so a second call during a download neither restarts it
        // nor changes url.
        if(task == null) {
            url = downloadUrl;
            task = new DownloadTask(listener);
            task.execute(new String[]{ this.url });
            ToastUtils.showShort("开始下载图书");
        }
    }
}
