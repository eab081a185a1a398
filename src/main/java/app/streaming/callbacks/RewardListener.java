/*
 * ironSource LevelPlay rewarded-video listener that passes the held media item to the activity's
 * onRewarded when the ad grants a reward. Availability, open, failure, click and close events are
 * ignored, so a failed or closed ad never reaches the reward path.
 */
package app.streaming.callbacks;

import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import content.MediaItem;

public final class RewardListener implements LevelPlayRewardedVideoListener {
    public RewardListener(StreamingetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    public final StreamingetailsActivity activity;
    public final MediaItem movie;

    public final void onAdAvailable(AdInfo adInfo) {

    }

    public final void onAdUnavailable() {

    }

    public final void onAdOpened(AdInfo adInfo) {

    }

    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }


    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }


    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and ad info are unused, and the reward always targets the item captured at
        // construction.
        this.activity.onRewarded(movie);
    }


    public final void onAdClosed(AdInfo adInfo) {
    }
}
