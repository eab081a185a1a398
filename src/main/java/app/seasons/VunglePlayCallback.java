/*
 * Only onAdRewarded acts, calling playMedia on the series screen with the stored history and
 * series. The remaining eight callbacks, including the error and both onAdEnd forms, are empty.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import content.MediaInfo2;
import content.MediaItem;

/**
 * Vungle's rewarded ad on the series screen: once it rewards the user, the last-watched episode
 * plays. Other events change nothing.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public VunglePlayCallback(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdRewarded(String placementId) {
        // The reward event, not the end of the ad, triggers playback. onAdEnd's completed flag is
        // ignored, so an ad that ends without a reward event plays nothing.
        activity.playMedia(history, serie);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error neither plays nor reports anything, so the user stays on the series screen.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
