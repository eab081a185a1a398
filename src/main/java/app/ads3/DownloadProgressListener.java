/*
 * Shows progress for the update download and launches the installer when asked. onProgress turns
 * the byte count into a readable size, writes it with a time figure into the status text and moves
 * the progress bar. installApk marks the download complete, hands the APK file to the package
 * installer with the "com.prinerex.provider" FileProvider authority, and closes the app's
 * activities.
 */
package app.ads3;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import download.DownloadListener;
import logging.Logger;

public final class DownloadProgressListener extends DownloadListener {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout downloadLayout;
    public final LinearLayout completeLayout;
    public final LinearLayout retryLayout;
    public final ProgressBar progressBar;

    @Override
    public final void onProgress(String url, long downloadByteSize, long totalByteSize, long networkSpeed) {
        // Sizes use 1024-based steps with one decimal in the default locale. For example, 1536
        // bytes gives "1.5KB" and 3145728 gives "3.0MB"; a negative count gives an empty string.
        String downloadedString = downloadByteSize < 0L ? "" : (downloadByteSize < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) downloadByteSize) : (downloadByteSize < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", downloadByteSize / (double) 1024.0F) : (downloadByteSize < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", downloadByteSize / 1048576.0D) : String.format(Locale.getDefault(), "%.1fGB", downloadByteSize / 1.073741824E9D))));
        // networkSpeed is divided by 1000 with long division and shown as seconds, so 4500 becomes
        // "4s".
        this.statusText.setText("Downloaded:" + downloadedString + " Total Time :" + networkSpeed / (long) 1000 + "s");
        // Float math gives the percentage, so 524288 of 2097152 bytes gives 25. With a total of 0
        // the division yields infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
        // 0.
        this.progressBar.setProgress((int) ((float) downloadByteSize / (float) totalByteSize * (float) 100));
        Logger.LoggerInstance.verbose(q0_2.l(new StringBuilder(" progress:").append(downloadByteSize), " url:", url));
    }

    public final boolean installApk(Uri uri) {
        this.statusText.setText("Completed");
        this.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(268435456);
        intent.addFlags(1);
        // The URI's path is used as a local file path, so the uri passed in must point at a file
        // on disk.
        File file = new File(uri.getPath());
        Uri apkUri = FileProvider.a(this.activity, "com.prinerex.provider").a(file);
        // The APK MIME type together with VIEW is what routes the intent to the package installer.
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        // The installer intent is sent before finishAffinity closes this activity and the ones
        // below it in the task.
        this.activity.finishAffinity();
        // Always returns false.
        return false;
    }

    public DownloadProgressListener(BaseActivity activity, TextView statusText, LinearLayout downloadLayout, LinearLayout completeLayout, LinearLayout retryLayout, ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.statusText = statusText;
        this.downloadLayout = downloadLayout;
        this.completeLayout = completeLayout;
        this.retryLayout = retryLayout;
        this.progressBar = progressBar;
    }
}
