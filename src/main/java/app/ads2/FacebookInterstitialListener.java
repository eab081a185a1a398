/*
 * Shows a Facebook interstitial as soon as it loads and, once the user dismisses it, tells the
 * player adapter the ad is done for the stored media item. onError is empty, so a failed load
 * never produces a completion call.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final CastPlayerFragmentAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final MediaInfo2 mediaInfo;

    public FacebookInterstitialListener(CastPlayerFragmentAdapter castPlayerFragmentAdapter, InterstitialAd interstitialAd, MediaInfo2 mediaInfo2) {
        this.adapter = castPlayerFragmentAdapter;
        this.interstitialAd = interstitialAd;
        this.mediaInfo = mediaInfo2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Shows the same InterstitialAd object this listener was built with, not the Ad passed in.
        this.interstitialAd.show();
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Completion is tied to dismissal, not to display, so the adapter moves on only after the
        // user closes the ad.
        this.adapter.onAdCompleted(this.mediaInfo);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
