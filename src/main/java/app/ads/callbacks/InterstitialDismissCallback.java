/*
 * Full-screen callback for an episode-row Google interstitial. It logs when the ad shows and, when
 * the ad is dismissed, continues to the row's item click using the values held by the load
 * callback that created it.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final GoogleInterstitialLoadCallback callback;

    public InterstitialDismissCallback(GoogleInterstitialLoadCallback googleInterstitialLoadCallback) {
        this.callback = googleInterstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        GoogleInterstitialLoadCallback callback = this.callback;
        Logger.instance.log("The ad was dismissed.");
        callback.handler.onItemClick(callback.item, callback.position, callback.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.instance.log("The ad was shown.");
    }
}
