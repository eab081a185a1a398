/*
 * Ad play callback that holds an episode details activity and an episode, and plays that episode
 * when the three-argument onAdEnd fires. Every other callback is empty, including the one-argument
 * onAdEnd, onAdRewarded and onError. Only the end of the ad therefore starts playback.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;


public final class VunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final episodes.Episode2 media;

    public VunglePlayListener(EpisodeDetailsActivity episodeDetailsActivity, episodes.Episode2 episode) {
        this.activity = episodeDetailsActivity;
        this.media = episode;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    /**
     * The reward callback does nothing; playback depends only on the three-argument end event.
     */
    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    /**
     * The completed and clicked flags are not checked, so the episode plays whether or not the ad
     * was watched to the end.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        int initState = EpisodeDetailsActivity.initState;
        this.activity.playEpisode(this.media);
    }
}
