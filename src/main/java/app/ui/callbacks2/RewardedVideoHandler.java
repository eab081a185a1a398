/*
 * Passes an ironSource rewarded-video reward to the episode list's ad manager for the episode it
 * holds. Every other callback is empty, so a video that is closed, fails to show or becomes
 * unavailable never reaches onRewarded.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.Episode2;

public final class RewardedVideoHandler implements RewardedVideoListener {
    public final EpisodeListAdapter.AdManager holder;
    public final Episode2 item;

    public RewardedVideoHandler(EpisodeListAdapter.AdManager adManager, Episode2 episode) {
        this.holder = adManager;
        this.item = episode;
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

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The episode is fixed at construction, so the reward always goes to that episode,
        // whatever the user does afterwards.
        this.holder.onRewarded(this.item);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
