/*
 * Counts down ten seconds before an episode plays, showing an ad page in the dialog's WebView in
 * the meantime. The first tick loads the page and records that in the host's shared webViewLoaded
 * flag, so later ticks skip the load. The finish dismisses the dialog, plays the episode and
 * clears the flag for the next countdown. It then cancels and drops the timer stored on the host.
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

public final class PreRollTimer extends CountDownTimer {
    public final ItemClickHandler.AdManager host;
    public final Dialog dialog;
    public final Episode2 media;

    public PreRollTimer(
            ItemClickHandler.AdManager host,
            Dialog dialog,
            Episode2 media) {
        // 10000 ms in total at 1000 ms intervals, so ticks arrive roughly once a second for ten
        // seconds.
        super(10000L, 1000L);
        this.host = host;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.host.playEpisode(this.media);
        this.host.outer.webViewLoaded = false;
        if (this.host.outer.preRollTimer != null) {
            this.host.outer.preRollTimer.cancel();
            this.host.outer.preRollTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long l) {
        // The ad page is loaded only once per countdown
        if (!this.host.outer.webViewLoaded) {
            WebView mywebView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            mywebView.getSettings().setJavaScriptEnabled(true);
            mywebView.setWebViewClient(new WebViewClient());
            WebSettings settings = mywebView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured WebView URL is used when it is non-null and non-empty; otherwise the
            // download base URL with "webview" appended.
            if (host.outer.settingsManager.getSettings().getWebviewUrl() != null && !host.outer.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
                mywebView.loadUrl(host.outer.settingsManager.getSettings().getWebviewUrl());
            } else {
                mywebView.loadUrl(AppConfig.downloadBaseUrl + "webview");
            }
            this.host.outer.webViewLoaded = true;
        }
    }
}
