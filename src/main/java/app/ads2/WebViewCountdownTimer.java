/*
 * Shows a web page in a dialog for a fixed ten-second countdown, then lets the player adapter
 * continue. The first tick enables JavaScript, loads the URL from settings into the dialog's
 * WebView and sets the helper's webViewLoaded flag, so later ticks return early. onFinish closes
 * the dialog, tells the adapter the ad is done for the stored item, resets the flag and cancels
 * and clears the helper's countDownTimer.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinerex.R;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final CastPlayerFragmentAdapter adapter;
    public final Dialog dialog;
    public final MediaInfo2 mediaInfo;

    public WebViewCountdownTimer(CastPlayerFragmentAdapter castPlayerFragmentAdapter, Dialog dialog, MediaInfo2 mediaInfo2) {
        // 10000 ms total with 1000 ms steps, so there are about ten ticks over ten seconds before
        // onFinish.
        super(10000L, 1000L);
        this.adapter = castPlayerFragmentAdapter;
        this.dialog = dialog;
        this.mediaInfo = mediaInfo2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.dialog.dismiss();
        CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
        castPlayerFragmentAdapter.onAdCompleted(this.mediaInfo);
        // Resetting the shared flag lets the next timer load the page again; left true, every
        // later onTick would skip the load.
        castPlayerFragmentAdapter.helper.webViewLoaded = false;
        CountDownTimer countDownTimer = castPlayerFragmentAdapter.helper.countDownTimer;
        // The helper's timer may be null, so it is cancelled and cleared only when set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.adapter.helper.countDownTimer = null;
        }
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
        // The flag lives on the shared helper, so if it is already true when this timer starts,
        // this timer never loads the page.
        if (castPlayerFragmentAdapter.helper.webViewLoaded) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // Popups are blocked: no new windows, and scripts cannot open them on their own.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        webView.loadUrl(castPlayerFragmentAdapter.helper.settings.getPrefs().getWebviewUrl());
        // Set after loadUrl, so every later tick, and any other timer sharing the helper, skips
        // the load until onFinish resets it.
        castPlayerFragmentAdapter.helper.webViewLoaded = true;
    }
}
