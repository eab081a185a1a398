/*
 * Observes the result of a watchlist removal. When a result arrives, it shows a short "Removed
 * From Watchlist" toast in the context reached through its toggle observer. Completion, errors and
 * a(...) do nothing.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import favorites.FavoriteResult;

public final class WatchlistObserver implements ii.j_2 {
    public final CategoryAdapter.CategoryHolder.WatchlistToggleObserver owner;

    public WatchlistObserver(CategoryAdapter.CategoryHolder.WatchlistToggleObserver watchlistToggleObserver) {
        this.owner = watchlistToggleObserver;
    }

    /** The same, for the toggle observer that asked the server. */
    public WatchlistObserver(WatchlistToggleObserver toggle) {
        // Rebuilds a CategoryHolder toggle observer from the given toggle's presenter and item.
        // The item must be a MediaItem or the cast throws.
        this(new CategoryAdapter.CategoryHolder.WatchlistToggleObserver(toggle.presenter, (content.MediaItem) toggle.item));
    }

    @Override
    public final void onComplete() {
    }

    /**
     * An error shows no toast and leaves no other trace.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void b(@NotNull Object obj) {
        // The toast text is fixed and does not depend on the result. Length 0 is
        // Toast.LENGTH_SHORT.
        FavoriteResult favoriteResult = (FavoriteResult) obj;
        Toast.makeText(this.owner.val$d.this$0.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }
}
