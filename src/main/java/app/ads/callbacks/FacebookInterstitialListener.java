/*
 * Shows a Facebook interstitial for one movie row as soon as it loads. Once the ad is dismissed,
 * it passes the stored item to the row's bindMovie. The other callbacks are empty, so a failed
 * load never reaches bindMovie from this listener.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MovieListAdapter2.MovieViewHolder callback;
    public final InterstitialAd interstitialAd;
    public final MediaItem item;

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MediaItem mediaItem = this.item;
        this.callback.bindMovie(mediaItem);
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
     * onAdLoaded shows the interstitialAd given here, so it has to be the ad this listener is
     * registered on.
     */
    public FacebookInterstitialListener(MovieListAdapter2.MovieViewHolder movieViewHolder, InterstitialAd interstitialAd, MediaItem mediaItem) {
        this.callback = movieViewHolder;
        this.interstitialAd = interstitialAd;
        this.item = mediaItem;
    }
}
