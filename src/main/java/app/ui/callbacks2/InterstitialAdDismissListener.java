/*
 * Interstitial listener owned by a navigation row: the loaded ad is shown at once, and dismissing
 * it hands the stored episode and position to playAfterAd. Click, display and impression events do
 * nothing.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final Episode2 item;
    public final NavigationAdapter.NavigationConstants owner;
    public final int position;

    @Override
    public final void onAdClicked(Ad clickedAd) {
    }

    /**
     * Error is empty, so if the ad fails to load, this listener never calls playAfterAd and the
     * episode is not played from here.
     */
    @Override
    public final void onError(Ad failedAd, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad displayedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad loggedAd) {
    }

    /**
     * The episode and position are fixed at construction and reused unchanged when the ad is
     * dismissed.
     */
    public InterstitialAdDismissListener(NavigationAdapter.NavigationConstants navigationConstants, InterstitialAd interstitialAd, Episode2 episode, int position) {
        this.owner = navigationConstants;
        this.ad = interstitialAd;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad dismissedAd) {
        this.owner.playAfterAd(this.item, this.position);
    }
}
