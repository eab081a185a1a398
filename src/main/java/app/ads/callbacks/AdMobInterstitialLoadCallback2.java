/*
 * Shows an AdMob interstitial before a live TV item plays and starts the item through
 * FullScreenDismissCallback once the ad is dismissed. A failed load runs that same dismissal path,
 * so the item plays with or without the ad.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import content.MediaItem;

public final class AdMobInterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    public final LiveTvAdapter adapter;

    public final MediaItem mediaItem;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load calls the dismissal handler directly, so it logs and starts the item
        // without an ad.
        new FullScreenDismissCallback(this).onAdDismissedFullScreenContent();
    }

    public AdMobInterstitialLoadCallback2(LiveTvAdapter liveTvAdapter, MediaItem mediaItem) {
        this.adapter = liveTvAdapter;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The adapter's context must be an EasyPlexMainPlayer or this cast throws. The dismissal
        // callback is attached right after show().
        interstitialAd.show((EasyPlexMainPlayer) this.adapter.context);
        interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
    }
}
