/*
 * DetailsScreenObserver does the opening for MovieDetailsActivity; this class only supplies the
 * context, taken from the holder's adapter.
 */
package app.ui.related;

import android.content.Context;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import observers.DetailsScreenObserver;

/**
 * Receives the details of a tapped related movie and opens its details screen with them in the
 * "movie" extra. A failed request leaves the screen as it is.
 */
public final class RelatedObserver extends DetailsScreenObserver {
    public final RelatedAdapter.RelatedHolder holder;

    public RelatedObserver(RelatedAdapter.RelatedHolder holder) {
        super(MovieDetailsActivity.class);
        this.holder = holder;
    }

    @Override
    protected Context context() {
        // Null until the adapter's setItems has run.
        return holder.adapter.context;
    }
}
