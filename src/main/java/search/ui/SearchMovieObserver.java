package search.ui;

import android.content.Context;
import android.content.Intent;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

/**
 * A search result's title, fetched again (app.ui.handlers.ClickListener 11): opens its details
 * screen with the title in the "movie" extra. A failed fetch leaves the results as they are.
 */
public final class SearchMovieObserver implements ii.j_2 {
    public final CastManager.CastSessionHolder holder;

    public SearchMovieObserver(CastManager.CastSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object value) {
        Context context = holder.manager.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", (MediaItem) value);
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
