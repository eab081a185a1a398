/*
 * LevelPlay interstitial listener for one episode row. When an ad is ready it is shown on the
 * placement named in the adapter's provider settings. When the ad closes, the row's onEpisodeClick
 * runs with the stored episode, position and context. Load and show failures have empty bodies, so
 * this listener opens the episode only after a close.
 */
package app.ads.callbacks;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final Context context;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final int position;
    public final Episode series;

    /**
     * Arguments arrive in the order position, context, episode, holder, which differs from the
     * field order.
     */
    public IronSourceInterstitialListener(int i, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
        this.series = episode;
        this.position = i;
        this.context = context;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // Passes the same episode, position and context captured when the listener was built.
        episodeViewHolder.onEpisodeClick(this.series, this.position, this.context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement name is read when the ad becomes ready, not when the listener is built.
        IronSource.showInterstitial(this.owner.adapter.providerSettings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }
}
