/*
 * Google Mobile Ads full-screen callback that logs when the interstitial is shown. When the ad is
 * dismissed, it streams the media item held by the loader that created it.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class GoogleFullScreenDismissCallback extends FullScreenContentCallback {

    public final GoogleInterstitialAdLoader owner;

    public GoogleFullScreenDismissCallback(GoogleInterstitialAdLoader googleInterstitialAdLoader) {
        this.owner = googleInterstitialAdLoader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The presenter and the item come from the owning loader's fields.
        GoogleInterstitialAdLoader loader = this.owner;
        Logger.instance.log("The ad was dismissed.");
        loader.presenter.startStreaming(loader.video);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Logger.instance.log("The ad was shown.");
    }
}
