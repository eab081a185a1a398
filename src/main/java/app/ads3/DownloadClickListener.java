/*
 * Handles the update button. When the settings ask for a direct download, it builds a download
 * request from a clone of the shared default request, points it at an APK file named from the app
 * name and version, and starts it with a DownloadProgressListener that drives the same status text
 * and progress bar. Otherwise it opens the update URL in a browser, or the yobex string resource
 * when no URL is set.
 */
package app.ads3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;

import download.DownloadBuilder;
import download.DownloadConfig;
import download.DownloadManager;
import download.DownloadRequest;

import java.io.File;
import java.io.IOException;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout downloadLayout;
    public final LinearLayout completeLayout;
    public final LinearLayout retryLayout;
    public final ProgressBar progressBar;

    @Override
    public final void onClick(View it) {
        // Only the value 1 selects the in-app download; any other value falls through to the
        // browser branches.
        if (this.activity.settingsManager.getSettings().getDirectDownload() == 1) {
            // Whitespace is stripped from the version only. For example, app name "App" and
            // version "2.1 beta" give "App2.1beta.apk".
            String fileName = this.activity.settingsManager.getSettings().getAppName() + this.activity.settingsManager.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
            // init runs first because the next line reads DownloadManager.context, and the
            // request's application context is taken from it.
            DownloadManager.init(this.activity);
            Context appContext = DownloadManager.context;
            DownloadBuilder builder = new DownloadBuilder<>();
            DownloadConfig config = DownloadConfig.instance;
            DownloadRequest request;
            // Every download starts from a copy of the shared default request
            synchronized (config) {
                // Locking on the shared config makes the null check, the creation and the clone
                // one step for every thread that uses DownloadConfig.instance.
                if (config.defaultRequest == null) {
                    config.createDefaultRequest();
                }
                request = config.defaultRequest.clone();
            }
            builder.request = request;
            request.context = appContext.getApplicationContext();
            // The directory comes from the "cache" preference and defaults to the public Downloads
            // directory. Despite its name, folder is the APK file inside that directory.
            File folder = new File(
                    this.activity.sharedPreferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)))
                    ,fileName);
            // The target file is only assigned when it exists or could be created
            targetSetup:
            {
                // A missing file is created up front along with its parent directories. If
                // creation throws, the labelled break skips everything below it, so the request
                // keeps the file and storage settings of the cloned default.
                if (!folder.exists()) {
                    try {
                        File parentFile = folder.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        folder.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        break targetSetup;
                    }
                }
                DownloadRequest s = builder.request;
                s.file = folder;
                // identifier is set to empty here, so of the three storage branches below only the
                // first or the last can run.
                s.identifier = "";
                String path = folder.getAbsolutePath();
                // The app's cache "download" directory is created if it is missing, before target
                // paths are compared against it.
                File folder2 = new File(s.context.getCacheDir(), "download");
                if (!folder2.exists()) {
                    folder2.mkdirs();
                }
                // A target under that cache directory is marked internal. Any other path, such as
                // the Downloads default, takes the last branch and is marked external after
                // configureStorage(false).
                if (path.startsWith(folder2.getAbsolutePath())) {
                    s.externalStorage = false;
                } else if (!TextUtils.isEmpty(s.identifier)) {
                    s.configureStorage(true);
                    s.externalStorage = true;
                } else {
                    s.configureStorage(false);
                    s.externalStorage = true;
                }
            }
            // These options are set after the labelled block, so they apply even when file setup
            // was skipped.
            builder.request.forceDownload = true;
            builder.request.useCache = false;
            builder.request.interceptor = new com.applovin.exoplayer2.c0_2(5);
            // The URL is read from the settings at click time, so a changed setting takes effect
            // on the next click.
            builder.request.url = this.activity.settingsManager.getSettings().getUpdateUrl();
            builder.start(new DownloadProgressListener(this.activity, this.statusText, this.downloadLayout, this.completeLayout, this.retryLayout, this.progressBar));
        } else if (this.activity.settingsManager.getSettings().getUpdateUrl() == null || this.activity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
            // A null or empty update URL falls back to the yobex string resource.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.yobex))));
        } else {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.settingsManager.getSettings().getUpdateUrl())));
        }

    }

    public DownloadClickListener(BaseActivity activity, TextView statusText, LinearLayout downloadLayout, LinearLayout completeLayout, LinearLayout retryLayout, ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = statusText;
        this.downloadLayout = downloadLayout;
        this.completeLayout = completeLayout;
        this.retryLayout = retryLayout;
        this.progressBar = progressBar;
    }
}
