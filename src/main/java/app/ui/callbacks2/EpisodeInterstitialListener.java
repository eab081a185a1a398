/*
 * Runs one interstitial for an episode row: the ad is shown as soon as it loads, and once it is
 * dismissed the row continues with the stored episode and position. Click, error, display and
 * impression events are ignored, so on a load error nothing here continues to the episode.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final Episode2 item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final int position;
    public final String type;

    @Override
    public final void onAdClicked(Ad clickedAd) {
    }

    @Override
    public final void onError(Ad failedAd, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad displayedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad loggedAd) {
    }

    public EpisodeInterstitialListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, String type, Episode2 episode, int position) {
        this.owner = episodeViewHolder;
        this.ad = interstitialAd;
        this.type = type;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(Ad loadedAd) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad dismissedAd) {
        // Only the exact, case-sensitive type "serie" goes to playOrShowOptions with the position;
        // any other type fetches links for the episode instead. A null type would throw here.
        if (this.type.equals("serie")) {
            this.owner.playOrShowOptions(this.item, this.position);
        } else {
            this.owner.fetchLinks(this.item);
        }
    }
}
