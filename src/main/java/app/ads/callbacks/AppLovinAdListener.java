/*
 * Continues an episode click after an AppLovin interstitial. Hiding the ad, or failing to display
 * it, opens the episode captured at construction and then loads the next interstitial on the
 * episode adapter. Every other ad event is ignored.
 */
package app.ads.callbacks;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

public final class AppLovinAdListener implements MaxAdListener {
    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    /**
     * A display failure is routed to onAdHidden, so the episode still opens when the ad cannot be
     * shown.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        onAdHidden(maxAd);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public final EpisodesAdapter.EpisodeViewHolder episodeViewHolder;

    public final Episode episode;

    public final int position;

    public final Context context;

    public AppLovinAdListener(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.episodeViewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.episodeViewHolder.onEpisodeClick(this.episode, this.position, this.context);
        // The reload runs after the episode has been opened, so an ad is ready for the next
        // episode tap.
        this.episodeViewHolder.adapter.interstitialAd.loadAd();
    }
}
