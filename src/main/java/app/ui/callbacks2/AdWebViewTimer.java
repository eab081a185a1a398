/*
 * Ten-second countdown that fills a dialog's WebView on a tick and, when time runs out, closes the
 * dialog and starts the movie. The adapter's webViewLoaded flag guards the load: onTick sets it
 * and onFinish clears it, so the page loads once per run. MovieDetailsObserver2 creates the timer,
 * stores it in adapter.adTimer and starts it, and onFinish cancels and clears that same field.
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
import content.MediaItem;

/**
 * CountDownTimer that shows the ad WebView while counting down 10 seconds,
 * then dismisses the dialog and plays the movie.
 */
public final class AdWebViewTimer extends CountDownTimer {
    public final MovieDetailsObserver2 parent;
    public final Dialog dialog;
    public final MediaItem movie;

    public AdWebViewTimer(final MovieDetailsObserver2 parent, final Dialog dialog, final MediaItem movie) {
        // 10000 ms total with a 1000 ms interval, so onTick runs about once a second for ten
        // seconds before onFinish.
        super(10000, 1000);
        this.parent = parent;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onFinish() {

        // The dialog is dismissed before playback starts, so it does not stay over the player.
        dialog.dismiss();

        MovieDetailsObserver2 observer = this.parent;
        CategoryAdapter.CategoryHolder categoryHolder = observer.parent;
        int TYPE = CategoryAdapter.CategoryHolder.TYPE;

        categoryHolder.playMovie(movie);
        // Reset so that the next timer run loads the page again.
        categoryHolder.adapter.webViewLoaded = false;
        CountDownTimer adTimer = categoryHolder.adapter.adTimer;

        // Clears the adapter's reference to the timer; the null check covers a field that was
        // already cleared.
        if (adTimer != null) {
            adTimer.cancel();
            categoryHolder.adapter.adTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(final long millisUntilFinished) {
        MovieDetailsObserver2 observer2 = this.parent;
        if (!observer2.parent.adapter.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured URL that is null or empty falls back to the base download URL with
            // "webview" appended.
            if (observer2.parent.adapter.config
                    .getConfig().getWebviewUrl() != null && !
                    observer2.parent.adapter.config.getConfig()
                            .getWebviewUrl().isEmpty()) {
                webView.loadUrl(observer2.parent.adapter.config.getConfig().getWebviewUrl());
            } else {
                webView.loadUrl(AppConfig.downloadBaseUrl + "webview");
            }
            // Set after loadUrl, so later ticks of this run skip the whole block.
            observer2.parent.adapter.webViewLoaded = true;
        }
    }
}
