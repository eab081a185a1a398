/*
 * A ten-second countdown that shows a web page in a dialog and then starts the chosen episode. On
 * the first tick it sets up the dialog's WebView and loads either the URL from settings or a
 * fallback built from the download base URL. It then sets a flag on the holder's outer object, so
 * later ticks skip the load. When the countdown ends it closes the dialog, plays the episode at
 * the stored index, clears that flag, and cancels and drops the timer the outer object still
 * holds.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinerex.R;

import app.core.AppConfig;
import episodes.Episode2;

public final class AdCountDownTimer extends CountDownTimer {
    public final NavigationConstantsHolder.NavigationConstants holder;
    public final Dialog dialog;
    public final Episode2 movie;
    public final int index;

    public AdCountDownTimer(NavigationConstantsHolder.NavigationConstants holder, Dialog dialog, Episode2 movie, int index) {
        // Runs for ten seconds and ticks every second, so onTick repeats several times before
        // onFinish.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.movie = movie;
        this.index = index;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.playEpisode(this.movie, this.index);
        // Clearing the flag lets the next countdown load the page again on its own first tick.
        this.holder.outer.adWebViewLoaded = false;
        // Cancels and forgets whatever timer reference the outer object still keeps, so a later
        // check of countDownTimer sees null.
        if (this.holder.outer.countDownTimer != null) {
            this.holder.outer.countDownTimer.cancel();
            this.holder.outer.countDownTimer = null;
        }
    }

    // Loads the ad page into the dialog's WebView on the first tick only
    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(final long millisUntilFinished) {
        if (!this.holder.outer.adWebViewLoaded) {
            final WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            final WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // The settings URL is used only when it is both non-null and non-empty; otherwise the
            // fallback path is taken.
            if (this.holder.outer.settingsManager.getSettings().getWebviewUrl() != null && !this.holder.outer.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(this.holder.outer.settingsManager.getSettings().getWebviewUrl());
            }
            else {
                // The fallback is the download base URL with "webview" appended and no separator
                // added in between.
                final String baseUrl = AppConfig.downloadBaseUrl;
                final StringBuilder sb = new StringBuilder();
                sb.append(baseUrl);
                sb.append("webview");
                webView.loadUrl(sb.toString());
            }
            // The flag is set only after loadUrl, so each remaining tick leaves the page as it is.
            this.holder.outer.adWebViewLoaded = true;
        }
    }
}
