/*
 * Keeps the series screen, its history entry and the series so that onRewardedVideoAdRewarded can
 * call playMedia. The other seven callbacks have empty bodies.
 */
package app.seasons;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/**
 * IronSource's rewarded video on the series screen: once it rewards the user, the last-watched
 * episode plays. Other events change nothing.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public IronSourceRewardListener(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only the reward event starts playback, not the video closing. A user who closes after
        // earning the reward still gets the episode, while a show failure plays nothing.
        activity.playMedia(history, serie);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * Availability changes are ignored, so this listener does not track whether a video is ready.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
