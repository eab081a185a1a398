/*
 * Launching MovieDetailsActivity is left to DetailsScreenObserver; this subclass only supplies the
 * context for it. The context is not stored here: it is read through the adapter's helper on each
 * call, so it always matches what that helper holds at the time.
 */
package app.ads2;

import android.content.Context;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import observers.DetailsScreenObserver;

/**
 * Opens the movie details screen for the item it receives (a MediaItem, passed under the key
 * "movie"). Errors, subscription and completion are ignored.
 */
public final class OpenMovieDetailsObserver extends DetailsScreenObserver {
    public final CastPlayerFragmentAdapter adapter;

    public OpenMovieDetailsObserver(CastPlayerFragmentAdapter castPlayerFragmentAdapter) {
        super(MovieDetailsActivity.class);
        this.adapter = castPlayerFragmentAdapter;
    }

    @Override
    protected Context context() {
        return adapter.helper.context;
    }
}
