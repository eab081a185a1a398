/*
 * Handles the end of a rewarded video for one episode row. When the video finishes, it either runs
 * the holder's reward handler for the stored episode and position, or starts the adapter's
 * fallback playback. All other ad callbacks are empty, so a load or show failure triggers neither
 * path.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final boolean reward;
    public final Episode episode;
    public final int position;

    public AppodealRewardListener(EpisodeAdapter.EpisodeAdapterHolder owner, boolean reward, Episode episode, int position) {
        this.owner = owner;
        this.reward = reward;
        this.episode = episode;
        this.position = position;
    }

    @Override public void onRewardedVideoLoaded(boolean isPrecache) {}
    @Override public void onRewardedVideoClicked() {}

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward flag is fixed at construction, so one instance always takes the same branch.
        if (reward) {
            owner.onRewardGranted(episode, position);
        } else {
            EpisodeAdapter.fallbackPlay(owner.outer, episode);
        }
    }

    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
}
