/*
 * Facebook Audience Network interstitial listener for a live TV item. The stored ad is shown as
 * soon as it loads, and its dismissal starts the item through LiveTvAdapter.startPlayback.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final MediaItem item;
    public final LiveTvAdapter owner;

    public FacebookInterstitialListener2(LiveTvAdapter adapter, InterstitialAd interstitialAd, MediaItem item) {
        this.owner = adapter;
        this.ad = interstitialAd;
        this.item = item;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    /**
     * Errors have an empty body, so a failed load starts no playback from this listener.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // This is the only path from this listener to playback; clicks, impressions and display
        // events do nothing.
        LiveTvAdapter.startPlayback(this.owner, this.item);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
