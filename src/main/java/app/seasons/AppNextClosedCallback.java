/*
 * When the Appnext ad closes, for whatever reason, the episode given at construction is passed to
 * EpisodeDetailsActivity.playEpisode. Whether the video was watched to the end is not checked
 * here.
 */
package app.seasons;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

import episodes.Episode2;

/** Appnext's rewarded video on the episode screen: when it closes, the episode plays. */
public final class AppNextClosedCallback implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final Episode2 episode;

    public AppNextClosedCallback(EpisodeDetailsActivity activity, Episode2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdClosed() {
        activity.playEpisode(episode);
    }
}
