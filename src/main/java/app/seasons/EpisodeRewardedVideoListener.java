/*
 * Rewarded-video listener that holds an episode details activity and an episode, and plays that
 * episode when the reward callback fires. All other callbacks, including show failure, close and
 * availability changes, are left empty. Playback is therefore tied only to the reward being
 * granted, not to the ad ending or closing.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;


public final class EpisodeRewardedVideoListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final episodes.Episode2 media;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity episodeDetailsActivity, episodes.Episode2 episode) {
        this.activity = episodeDetailsActivity;
        this.media = episode;
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    /**
     * The placement argument is not read, so every rewarded placement starts the same episode.
     */
    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        int initState = EpisodeDetailsActivity.initState;
        this.activity.playEpisode(this.media);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
