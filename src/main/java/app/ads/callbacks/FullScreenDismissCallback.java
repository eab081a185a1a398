/*
 * Finishes an AdMob interstitial for a live TV item. Showing the ad only logs. Dismissing it logs
 * and starts playback of the adapter and item kept in the AdMobInterstitialLoadCallback2 that
 * created this callback, which also calls the dismissal handler itself when loading fails.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class FullScreenDismissCallback extends FullScreenContentCallback {

    public final AdMobInterstitialLoadCallback2 callback;

    public FullScreenDismissCallback(AdMobInterstitialLoadCallback2 adMobInterstitialLoadCallback) {
        this.callback = adMobInterstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobInterstitialLoadCallback2 loadCallback = this.callback;
        Object[] objArr = new Object[0];
        Logger.instance.debug("The ad was dismissed.", objArr);
        LiveTvAdapter.startPlayback(loadCallback.adapter, loadCallback.mediaItem);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Logger.instance.debug("The ad was shown.", objArr);
    }
}
