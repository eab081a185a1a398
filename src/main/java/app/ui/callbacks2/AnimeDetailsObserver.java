/*
 * Observer that reacts to a loaded MediaItem by opening AnimeDetailsActivity from the category
 * adapter's activity, with the item passed under the "movie" extra. Only b acts; a, onError and
 * onComplete have empty bodies.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import content.MediaItem;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for the loaded media.
 */
public final class AnimeDetailsObserver implements ii.j_2 {
    public final CategoryAdapter.CategoryHolder parent;

    public AnimeDetailsObserver(final CategoryAdapter.CategoryHolder parent) {
        this.parent = parent;
    }

    @Override
    public void b(final Object movie) {
        // The cast assumes the source emits a MediaItem; any other type throws ClassCastException.
        MediaItem movieModel = (MediaItem) movie;
        CategoryAdapter.CategoryHolder categoryHolder = this.parent;
        Intent intent = new Intent(categoryHolder.adapter.activity, AnimeDetailsActivity.class);
        intent.putExtra("movie", movieModel);
        categoryHolder.adapter.activity.startActivity(intent);
    }

    @Override
    public void a(@NotNull final ji.b_2 disposable) {
    }

    @Override
    public void onError(Throwable exception) {
    }

    @Override
    public void onComplete() {
    }
}
