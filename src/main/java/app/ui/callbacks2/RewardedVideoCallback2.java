/*
 * Listens for IronSource rewarded-video events and acts only when the user earns the reward. On
 * reward, it plays the stored episode at the stored index through the navigation owner and asks
 * IronSource to load another rewarded video. Every other event, including closing early or a
 * failed show, does nothing, so playback never starts without the reward.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import episodes.Episode2;

public final class RewardedVideoCallback2 implements RewardedVideoListener {
    public final NavigationConstantsHolder.NavigationConstants owner;
    public final Episode2 target;
    public final int index;

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean bl) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    public RewardedVideoCallback2(NavigationConstantsHolder.NavigationConstants navigationConstants, Episode2 episode2, int n) {
        this.owner = navigationConstants;
        this.target = episode2;
        this.index = n;
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.playEpisode(this.target, this.index);
        // Loading again right after the reward keeps an ad ready for the next rewarded playback.
        IronSource.loadRewardedVideo();
    }
}
