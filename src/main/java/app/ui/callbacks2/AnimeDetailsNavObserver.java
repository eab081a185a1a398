/*
 * Opens the anime details screen for a MediaItem handed to b, starting the activity from the
 * episode row's adapter context. The other three callbacks do nothing, so errors and completion go
 * unreported.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

public final class AnimeDetailsNavObserver implements ii.j_2 {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public AnimeDetailsNavObserver(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {

    }

    @Override
    public final void b(@NotNull Object details) {
        // The value handed to b must be a MediaItem, or the cast throws ClassCastException before
        // any screen opens.
        final MediaItem it = (MediaItem) details;
        final Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", it);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {
    }
}
