/*
 * Appodeal rewarded video listener that grants the reward for a stored Episode2 and index once the
 * video finishes. All other callbacks have empty bodies, so expiry, load failure, show failure,
 * clicks and closing change nothing here.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode2;

/**
 * Adapter for Appodeal rewarded video ad events
 */
public final class RewardedVideoAdapter implements RewardedVideoCallbacks {

    public final NavigationConstantsHolder.NavigationConstants owner;
    public final Episode2 movie;
    public final int index;

    public RewardedVideoAdapter(final NavigationConstantsHolder.NavigationConstants owner, final Episode2 movie,
                         final int index) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
    }
    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and name reported by Appodeal are ignored; the owner receives only the
        // episode and index captured at construction.
        this.owner.grantReward(this.movie, this.index);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
