/*
 * Appodeal rewarded-video callbacks that grant the held media item through the activity once the
 * video finishes. The load, show, click, expiry and close events do nothing.
 */
package app.streaming.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import content.MediaItem;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public RewardedVideoListener2(StreamingetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    public final StreamingetailsActivity activity;
    public final MediaItem movie;

    public final void onRewardedVideoShowFailed() {
    }

    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored, so any finished video unlocks the same item
        // whatever the reward size.
        this.activity.onRewarded(movie);
    }

    public final void onRewardedVideoClosed(boolean finished) {
    }

    public final void onRewardedVideoLoaded(boolean precache) {
    }

    public final void onRewardedVideoFailedToLoad() {
    }

    public final void onRewardedVideoShown() {
    }

    public final void onRewardedVideoClicked() {
    }

    public final void onRewardedVideoExpired() {
    }
}
