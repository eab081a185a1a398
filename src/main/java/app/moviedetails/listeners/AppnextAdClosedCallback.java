/*
 * When an Appnext ad closes, this resumes the action that was waiting on it, playing or
 * downloading the stored movie on the stored details activity.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import content.MediaItem;

public final class AppnextAdClosedCallback implements OnAdClosed {
    public final MovieDetailsActivity activity;
    /**
     * True starts playback of the movie once the ad closes; false starts its download.
     */
    public final boolean openAfter;
    public final MediaItem movie;

    @Override
    public final void onAdClosed() {
        int requestCode = MovieDetailsActivity.REQUEST_CODE;
        MovieDetailsActivity activity = this.activity;
        boolean openAfter = this.openAfter;
        MediaItem movie = this.movie;
        // Fields are copied to locals first; the choice rests only on openAfter, which is fixed at
        // construction.
        if (openAfter) {
            activity.startPlayback(movie);
        } else {
            activity.startDownload(movie);
        }
    }

    public AppnextAdClosedCallback(MovieDetailsActivity activity, boolean openAfter, MediaItem movie) {
        this.activity = activity;
        this.openAfter = openAfter;
        this.movie = movie;
    }
}
