package app.ads2;

import android.content.Intent;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaItem;
import ii.j_2;
import ji.b_2;

/**
 * Opens the movie details screen for the item it receives. Errors, subscription and completion
 * are ignored.
 */
public final class OpenMovieDetailsObserver implements j_2 {
    public final CastPlayerFragmentAdapter adapter;

    public OpenMovieDetailsObserver(CastPlayerFragmentAdapter castPlayerFragmentAdapter) {
        this.adapter = castPlayerFragmentAdapter;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void b(@NotNull Object obj) {
        // The emitted value must be a MediaItem, or the cast throws ClassCastException. It is
        // passed under the key "movie".
        MediaItem mediaItem = (MediaItem) obj;
        CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
        Intent intent = new Intent(castPlayerFragmentAdapter.helper.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        castPlayerFragmentAdapter.helper.context.startActivity(intent);
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
