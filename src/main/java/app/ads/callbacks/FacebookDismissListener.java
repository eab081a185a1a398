/*
 * Shows a Facebook interstitial as soon as it loads. Once the ad is dismissed, it calls
 * MovieListAdapter.startPlayback with the stored adapter and item. The other callbacks are empty,
 * so after a load error startPlayback is not called from this listener.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;

public final class FacebookDismissListener implements InterstitialAdListener {
    public final MovieListAdapter fragment;
    public final InterstitialAd interstitialAd;
    public final MediaItem item;

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MediaItem mediaItem = this.item;
        MovieListAdapter.startPlayback(this.fragment, mediaItem);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    /**
     * onAdLoaded calls show on the interstitialAd given here, so it has to be the ad this listener
     * is registered on.
     */
    public FacebookDismissListener(MovieListAdapter movieListAdapter, InterstitialAd interstitialAd, MediaItem mediaItem) {
        this.fragment = movieListAdapter;
        this.interstitialAd = interstitialAd;
        this.item = mediaItem;
    }
}
