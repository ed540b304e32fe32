/*
 * Update prompt. The caller sets the title, HTML notes, download URL and force flag. The button
 * then downloads an APK into the cache directory through EasyHttp and shows progress on itself.
 * The downloading and downloaded flags, set by the download callbacks, decide what the next click
 * does: ignore it, install, or download again. Forcing hides the close image and blocks
 * cancelling; closing posts UpdateDialogClose on RxBus and dismisses.
 */
package e.p.c.m.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.torletia.common.widget.progressroundbutton.AnimDownloadProgressButton;
import com.torletia.parent.R;

import e.p.support.AnimStyles;
import e.p.resources.ConfirmDialog.BaseDialog;
import app.obvavex.RxBus;

import java.io.File;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.DownloadRequest;

/**
 * 升级对话框
 */
public final class UpdateDialog extends BaseDialog<UpdateDialog> {
    private final TextView nameText;
    private final TextView contentText;
    private final ImageView closeImage;
    private final AnimDownloadProgressButton downloadButton;
    /**
     * downloading is true from onStart until onEnd; downloaded is set only by onComplete and is
     * cleared when a new download starts.
     */
    private boolean downloading, downloaded;
    private File apkFile;
    private String downloadUrl;
    private String savePath;
    private boolean force;

    public UpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.update_dialog);
        setAnimStyle(AnimStyles.iosAnim);
        // Not cancellable by default; setForce and the download callbacks turn cancelling on for
        // an optional update.
        setCancelable(false);
        nameText = (TextView) findViewById(R.id.tv_update_name);
        contentText = (TextView) findViewById(R.id.tv_update_content);
        closeImage = (ImageView) findViewById(R.id.img_update_close);
        downloadButton = (AnimDownloadProgressButton) findViewById(R.id.btn_download);
        downloadButton.setCurrentText("立即升级");
        setOnClickListener(downloadButton, closeImage);
    }

    private void startDownload() {
        // The name joins app_name, "_v" and the title text, so setTitle must come first, and the
        // same title maps to the same cache path.
        apkFile = new File(getContext().getCacheDir(), getString(R.string.app_name) + "_v" + nameText.getText().toString() + ".apk");
        // Cancelling stays off for the whole download; onEnd turns it back on only for an optional
        // update.
        setCancelable(false);
        DownloadRequest request = EasyHttp.download(this);
        request.method(HttpMethod.GET);
        request.file(apkFile);
        request.url(downloadUrl);
        request.md5(savePath);
        request.listener(new OnDownloadListener() {
                    @Override
                    public void onError(File file, Exception e) {
                        downloadButton.setState(0);
                        downloadButton.setCurrentText(getString(R.string.update_status_failed));
                        closeImage.setVisibility(force ? View.GONE : View.VISIBLE);
                        // The button and close image return to idle and the partial file is
                        // deleted; downloaded stays false, so the next click downloads again.
                        file.delete();
                    }

                    @Override
                    public void onComplete(File file) {
                        downloadButton.setState(0);
                        downloadButton.setCurrentText(getString(R.string.update_status_successful));
                        closeImage.setVisibility(force ? View.GONE : View.VISIBLE);
                        // From here on, a click on the button installs instead of downloading.
                        downloaded = true;
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        downloadButton.setState(1);
                        downloadButton.setProgress(progress);
                        downloadButton.setProgressText("下载中", progress);
                    }

                    @Override
                    public void onEnd(File file) {
                        downloadButton.setProgress(0);
                        downloading = false;
                        if (!force)
                            setCancelable(true);
                    }

                    @Override
                    public void onStart(File file) {
                        downloading = true;
                        downloaded = false;
                        // The close image stays hidden for the whole download, so the dialog can't
                        // be closed midway.
                        closeImage.setVisibility(View.GONE);
                        downloadButton.setState(0);
                        downloadButton.setCurrentText(getString(R.string.update_status_start));
                        downloadButton.setProgress(0);
                    }

                    @Override
                    public void onByte(File apkFile, long length, long progress) {
                        OnDownloadListener.super.onByte(apkFile, length, progress);
                    }
                });
        request.start();

    }

    private void installApk() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else
            uri = Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK is needed because the dialog's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateDialog setForce(boolean force) {
        this.force = force;
        // A forced update hides the close image and blocks cancelling by back press.
        closeImage.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
        return this;
    }

    public UpdateDialog setContent(CharSequence content) {
        // null hides the content view; anything else is parsed as HTML.
        contentText.setText(content == null ? null : Html.fromHtml(content.toString()));
        contentText.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public UpdateDialog setTitle(CharSequence title) {
        nameText.setText(title);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == closeImage) {
            RxBus.getInstance().post("UpdateDialogClose", Boolean.TRUE);
            dismiss();
        } else if (v == downloadButton) {
            // A finished download whose file still exists starts the installer. If the file is
            // gone, the click falls through to a new download. Clicks during a download are
            // ignored.
            if (downloaded) {
                if (apkFile.isFile()) {
                    installApk();
                    return;
                }
            } else if (downloading) {
                return;
            }
            startDownload();
        }
    }

}
