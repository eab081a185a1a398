/*
 * The movie counterpart of CastHolderObserver: a DetailsScreenObserver aimed at
 * MovieDetailsActivity. It takes its context from the GenreHolder's owning adapter and shows the
 * no-stream dialog there when loading fails.
 */
package history;

import android.content.Context;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import adapters.GenreAdapter;
import app.core.DialogHelper;
import observers.DetailsScreenObserver;

/**
 * Opens the movie of a list row once its details are loaded (ClickDispatcher 11).
 */
public final class GenreHolderObserver extends DetailsScreenObserver {
    public final GenreAdapter.GenreHolder holder;

    public GenreHolderObserver(GenreAdapter.GenreHolder holder) {
        // MovieDetailsActivity is the screen the base class is given for these rows.
        super(MovieDetailsActivity.class);
        this.holder = holder;
    }

    @Override
    protected Context context() {
        return holder.owner.context;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(holder.owner.context);
    }
}
