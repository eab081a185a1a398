package history;

import android.content.Intent;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import adapters.GenreAdapter;
import app.core.DialogHelper;
import content.MediaItem;

/**
 * Opens the movie of a list row once its details are loaded (ClickDispatcher 11).
 */
public final class GenreHolderObserver implements ii.j_2<MediaItem> {
    public final GenreAdapter.GenreHolder holder;

    public GenreHolderObserver(GenreAdapter.GenreHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull MediaItem movie) {
        Intent intent = new Intent(holder.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(holder.owner.context);
    }
}
