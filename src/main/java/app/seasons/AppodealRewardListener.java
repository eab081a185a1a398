/*
 * Rewarded-video callback that holds an episode details activity and an episode, and starts that
 * episode only when the finished callback fires. Every other event, including close, expiry,
 * failure to load or show, and click, is left empty, so none of them starts playback.
 */
package app.seasons;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;


public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final episodes.Episode2 media;

    public AppodealRewardListener(EpisodeDetailsActivity episodeDetailsActivity, episodes.Episode2 episode) {
        this.activity = episodeDetailsActivity;
        this.media = episode;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name are not checked, so the episode plays whatever values arrive.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String rewardName) {
        int initState = EpisodeDetailsActivity.initState;
        this.activity.playEpisode(this.media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
