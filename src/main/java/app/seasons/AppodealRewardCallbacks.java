/*
 * Appodeal rewarded video callbacks for SerieDetailsActivity. Only onRewardedVideoFinished acts:
 * it calls playMedia with the stored history entry and series and ignores the amount and name
 * passed in.
 */
package app.seasons;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/**
 * Appodeal's rewarded video on the series screen: when it finishes, the last-watched episode
 * plays. Other events change nothing.
 */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public AppodealRewardCallbacks(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.playMedia(history, serie);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    /**
     * Closing without finishing, a failed show and an expiry all play nothing, because these
     * bodies are empty.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
