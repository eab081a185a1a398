/*
 * Opens the anime details screen for the MediaItem handed to b, starting the activity from the
 * context reached through the AdManager owner. The other callbacks are empty.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

public final class AnimeDetailsNavObserverAlt implements ii.j_2 {
    public final AdManager owner;

    public AnimeDetailsNavObserverAlt(AdManager ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {

    }

    @Override
    public final void b(@NotNull Object details) {

        // The value must be a MediaItem, or the cast fails before the intent is built.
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
