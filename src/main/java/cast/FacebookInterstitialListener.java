/*
 * Takes one Facebook interstitial from load to reward. The ad is shown as soon as it loads,
 * through the InterstitialAd kept at construction. Dismissing it passes holder, type and item to
 * AppLovinRewardListener.grant, the same grant the Unity path uses. The display, click, impression
 * and error callbacks do nothing, so a failed load never grants.
 */
package cast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;
import search.ui.CastManager;

/**
 * Facebook's interstitial that unlocks a search result's title (AdPlaybackClickListener 5): it
 * shows once loaded, and the title plays when it is dismissed.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final CastManager.CastSessionHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final MediaItem item;

    public FacebookInterstitialListener(CastManager.CastSessionHolder holder, InterstitialAd ad, String type, MediaItem item) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // Shows the InterstitialAd held in the field and does not use the Ad passed to the
        // callback.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        // The grant runs on dismissal rather than on display, so the title opens only after the ad
        // has been closed.
        AppLovinRewardListener.grant(holder, type, item);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad logged) {
    }
}
