/*
 * Facebook Audience Network listener for a movie presenter. It shows its held interstitial once
 * that ad loads and, when the ad is dismissed, starts streaming the stored media item through the
 * presenter.
 */
package app.ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;

public final class FacebookInterstitialListener4 implements InterstitialAdListener {
    public final MoviePresenter owner;
    public final InterstitialAd interstitial;
    public final MediaItem video;

    public FacebookInterstitialListener4(MoviePresenter presenter, InterstitialAd interstitialAd, MediaItem episode) {
        this.owner = presenter;
        this.interstitial = interstitialAd;
        this.video = episode;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Calls show() on the held instance, not on the Ad argument.
        this.interstitial.show();
    }

    /**
     * An error leads to no action; only a dismissal reaches startStreaming.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.startStreaming(this.video);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
