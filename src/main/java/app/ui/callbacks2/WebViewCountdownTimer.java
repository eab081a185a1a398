/*
 * Counts down for ten seconds while a dialog shows a webview, then dismisses the dialog and plays
 * the series. The ticks and the finish share the fragment's webViewLoaded flag and countDownTimer
 * field, both reached through the series observer.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinerex.R;
import content.MediaItem;
import app.core.AppConfig;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final SeriesPlaybackObserver owner;
    public final Dialog dialog;
    public final MediaItem media;

    public WebViewCountdownTimer(SeriesPlaybackObserver seriesPlaybackObserver, Dialog dialog2, MediaItem movieDetail) {
        // The countdown lasts 10000 ms in total with a tick every 1000 ms, so there are about ten
        // ticks before onFinish.
        super(10000, 1000);
        this.owner = seriesPlaybackObserver;
        this.dialog = dialog2;
        this.media = movieDetail;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        int viewType = DetailsFragment.DetailPresenterHelper.VIEW_TYPE;
        this.owner.owner.playSerie(this.media);
        // Resetting the flag lets the next timer load the page again.
        this.owner.owner.fragment.webViewLoaded = false;

        // Cancels whatever timer the fragment holds and clears the field.
        if (this.owner.owner.fragment.countDownTimer != null) {
            this.owner.owner.fragment.countDownTimer.cancel();
            this.owner.owner.fragment.countDownTimer = null;
        }

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long l) {
        // The flag stops the page from reloading on each tick; only the first tick after a reset
        // loads it.
        if (!this.owner.owner.fragment.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty URL from settings falls back to the download base URL with webview
            // appended.
            if (this.owner.owner.fragment.settingsManager.getSettings().getWebviewUrl() != null && !this.owner.owner.fragment.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(this.owner.owner.fragment.settingsManager.getSettings().getWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.downloadBaseUrl + "webview");
            }
            this.owner.owner.fragment.webViewLoaded = true;
        }
    }
}
