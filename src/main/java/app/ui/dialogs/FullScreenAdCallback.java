/*
 * Resets the episode adapter's interstitial when a full-screen ad ends: dismissal clears the ad
 * and loads a new one, while a show failure only clears it.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.dialogs.EpisodeAdapter.EpisodeAdapterHolder;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapterHolder owner;

    public FullScreenAdCallback(EpisodeAdapterHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter adapter = this.owner.outer;
        // Clearing before loadInterstitialAd means the adapter holds no spent ad while the next
        // one loads.
        adapter.interstitialAd = null;
        adapter.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
