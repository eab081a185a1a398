/*
 * A ten-second CountDownTimer bound to a movie screen's dialog: the first tick loads a page into
 * the dialog's web view, and the finish closes the dialog, runs proceed() and resets the
 * activity's timer state. The activity's webViewLoaded flag is the shared state: it is set after
 * the first load so later ticks do nothing, and cleared on finish so the next countdown loads the
 * page again. Subclasses change only proceed().
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.core.AppConfig;
import content.MediaItem;

/**
 * The 10-second web pre-roll before a download unlocked by ads: the dialog's web view shows the
 * settings' web page (or the backend's "webview" page) while the timer runs, then the dialog
 * closes and the download starts ({@link MovieDetailsActivity.StreamTask} plays the movie instead).
 */
public class DownloadCountdown extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem movie;

    public DownloadCountdown(MovieDetailsActivity activity, Dialog dialog, MediaItem movie) {
        // The timer runs 10000 ms in total and ticks every 1000 ms, so onTick runs roughly once a
        // second.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick of a countdown does any work; the flag stays true until onFinish.
        if (activity.webViewLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        // New windows are turned off, both in general and when opened from script.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String url = activity.settingsManager.getSettings().getWebviewUrl();
        // A null or empty settings URL falls back to AppConfig.downloadBaseUrl followed by
        // "webview".
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.downloadBaseUrl + "webview");
        activity.webViewLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // proceed() runs after dismiss(), so the download or playback starts once the dialog is
        // gone.
        proceed();
        activity.webViewLoaded = false;
        // The activity's stored timer is cancelled and dropped, so the activity no longer holds a
        // finished countdown.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    /** What the countdown leads to once the dialog closes: the download. */
    protected void proceed() {
        activity.startDownload(movie);
    }
}
