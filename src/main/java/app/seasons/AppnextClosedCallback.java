/*
 * When the Appnext ad on SerieDetailsActivity closes, playMedia runs with the history entry and
 * series given at construction. Closing before the end plays the media too, since completion is
 * not checked.
 */
package app.seasons;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/** Appnext's rewarded video on the series screen: when it closes, the last-watched episode plays. */
public final class AppnextClosedCallback implements OnAdClosed {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public AppnextClosedCallback(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.playMedia(history, serie);
    }
}
