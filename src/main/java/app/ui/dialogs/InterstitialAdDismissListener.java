/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. Once the user dismisses it,
 * the listener either grants the reward for the stored episode and position or starts the
 * adapter's fallback playback. Errors and the other callbacks do nothing here.
 */
package app.ui.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialAdDismissListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final InterstitialAd ad;
    public final boolean reward;
    public final Episode episode;
    public final int position;

    public InterstitialAdDismissListener(EpisodeAdapter.EpisodeAdapterHolder owner, InterstitialAd ad, boolean reward, Episode episode, int position) {
        this.owner = owner;
        this.ad = ad;
        this.reward = reward;
        this.episode = episode;
        this.position = position;
    }

    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (reward) {
            owner.onRewardGranted(episode, position);
        } else {
            EpisodeAdapter.fallbackPlay(owner.outer, episode);
        }
    }

    @Override public void onError(Ad ad, AdError error) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown from the load callback, so the creator only needs to start loading it.
        this.ad.show();
    }

    @Override public void onAdClicked(Ad ad) {}
}
