/*
 * Starts playback of a stored server and item on the activity once a rewarded video finishes.
 * Every other rewarded-video callback is empty, so a close, a load failure or a show failure
 * starts nothing by itself.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinerex.ui.animes.AnimeDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

public final class RewardedAdCallback2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final MediaItem episode;
    public final MediaInfo2 server;

    /**
     * The constructor takes server, item and activity, in that order, unlike the field order.
     */
    public RewardedAdCallback2(MediaInfo2 mediaInfo2, MediaItem mediaItem, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.server = mediaInfo2;
        this.episode = mediaItem;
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

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // amount and currency are ignored, so any finish event starts the media.
        this.activity.startMedia(this.server, this.episode);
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
