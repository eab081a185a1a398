/*
 * A ten-second timer with one-second ticks. It loads a web page into the dialog's WebView once,
 * and on finish dismisses the dialog, plays the anime through the listener's parent and clears the
 * fragment's stored countdown. The page is the settings' web view url when non-empty, else
 * downloadBaseUrl followed by "webview".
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
 * Ten-second countdown shown before the featured anime plays: the settings' web page (or the
 * backend's "webview" page) is loaded into the dialog on the first tick, and the anime plays when
 * it ends.
 */
public final class AnimeWebViewCountdownTimer extends CountDownTimer {
    public final ServerLinkClickListener listener;
    public final Dialog dialog;
    public final MediaItem anime;
    /**
     * Guards onTick so the page loads on the first tick only; later ticks return at once.
     */
    private boolean pageLoaded;

    public AnimeWebViewCountdownTimer(ServerLinkClickListener listener, Dialog dialog, MediaItem anime) {
        super(10000L, 1000L);
        this.listener = listener;
        this.dialog = dialog;
        this.anime = anime;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        listener.parent.playAnime(anime);
        // The fragment's countdown is cancelled and cleared after playback starts, so the fragment
        // holds no timer afterwards.
        if (listener.parent.fragment.countDownTimer != null) {
            listener.parent.fragment.countDownTimer.cancel();
            listener.parent.fragment.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (pageLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // Pop-up windows are refused even with JavaScript on, so the page cannot open extra
        // windows.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String page = listener.parent.fragment.settingsManager.getSettings().getWebviewUrl();
        webView.loadUrl(page != null && !page.isEmpty() ? page : AppConfig.downloadBaseUrl + "webview");
        pageLoaded = true;
    }
}
