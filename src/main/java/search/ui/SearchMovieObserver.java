/*
 * Opens MovieDetailsActivity through DetailsScreenObserver, which receives that target class here
 * and asks context() for the Context to start it from.
 */
package search.ui;

import android.content.Context;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import observers.DetailsScreenObserver;

/**
 * A search result's title, fetched again (app.ui.handlers.ClickListener 11): opens its details
 * screen with the title in the "movie" extra. A failed fetch leaves the results as they are.
 */
public final class SearchMovieObserver extends DetailsScreenObserver {
    public final CastManager.CastSessionHolder holder;

    public SearchMovieObserver(CastManager.CastSessionHolder holder) {
        super(MovieDetailsActivity.class);
        this.holder = holder;
    }

    @Override
    protected Context context() {
        return holder.manager.context;
    }
}
