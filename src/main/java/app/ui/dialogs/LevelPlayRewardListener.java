/*
 * Connects an ironSource LevelPlay rewarded video to episode playback. Only the reward callback
 * acts: it runs the holder's reward handler for the stored episode and position when the reward
 * flag is set, or the adapter's fallback playback otherwise.
 */
package app.ui.dialogs;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    /**
     * Chosen by the creator and fixed for this listener's life.
     */
    public final boolean reward;
    public final Episode episode;
    public final int position;

    public LevelPlayRewardListener(EpisodeAdapter.EpisodeAdapterHolder owner, boolean reward, Episode episode, int position) {
        this.owner = owner;
        this.reward = reward;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {}

    @Override
    public void onAdUnavailable() {}

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Runs on onAdRewarded rather than on close; onAdClosed is empty, so closing the ad
        // without a reward starts neither path.
        if (reward) {
            owner.onRewardGranted(episode, position);
        } else {
            EpisodeAdapter.fallbackPlay(owner.outer, episode);
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public void onAdOpened(AdInfo adInfo) {}

    @Override
    public void onAdClosed(AdInfo adInfo) {}
}
