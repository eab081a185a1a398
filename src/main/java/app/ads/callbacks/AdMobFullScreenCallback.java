/*
 * Full-screen content callback for an AdMob interstitial. It logs when the ad is shown, and on
 * dismissal it starts playback of the item held by its owning AdMobInterstitialLoadCallback
 * through MovieListAdapter.startPlayback. It reaches the adapter and the item only through the
 * owner field.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback owner;

    public AdMobFullScreenCallback(AdMobInterstitialLoadCallback adMobInterstitialLoadCallback) {
        this.owner = adMobInterstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobInterstitialLoadCallback adMobInterstitialLoadCallback = this.owner;
        // The result of getClass() is not used. The call throws NullPointerException when the
        // adapter is null, and it does so before anything is logged.
        adMobInterstitialLoadCallback.owner.getClass();
        Object[] arguments = new Object[0];
        Logger.LoggerInstance.log("The ad was dismissed.", arguments);
        // Also reached from a failed load (AdMobInterstitialLoadCallback), so the item still plays.
        MovieListAdapter.startPlayback(adMobInterstitialLoadCallback.owner, adMobInterstitialLoadCallback.item);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] arguments = new Object[0];
        Logger.LoggerInstance.log("The ad was shown.", arguments);
    }
}
