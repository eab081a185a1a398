/*
 * Observes a single media-item load started from a category row. A delivered item opens the movie
 * details activity with the item attached as the "movie" extra. An error shows the no-stream
 * dialog instead. Both use the outer adapter's context, and completion and subscription are
 * ignored.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;
import app.core.DialogHelper;

public final class MovieDetailsObserver implements ii.j_2 {
    public final CategoryAdapter.CategoryHolder holder;

    public MovieDetailsObserver(CategoryAdapter.CategoryHolder categoryHolder) {
        this.holder = categoryHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogHelper.showNoStreamDialog(this.holder.outer.context);
    }

    // Receives the loaded media item and opens its details screen
    @Override
    public final void b(Object item) {
        MediaItem mediaItem = (MediaItem) item;
        CategoryAdapter.CategoryHolder categoryHolder = this.holder;
        Intent intent = new Intent(categoryHolder.outer.context, MovieDetailsActivity.class);
        // putExtra accepts the item only as a Serializable or Parcelable value, which the
        // receiving activity reads back under the same key.
        intent.putExtra("movie", mediaItem);
        categoryHolder.outer.context.startActivity(intent);
    }

    // Subscription start; nothing is kept
    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }
}
