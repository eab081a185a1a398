/*
 * Shows a short "Removed From Watchlist" toast on the presenter's fragment context when b receives
 * a result. Its other callbacks are empty, so a failure shows nothing.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import favorites.FavoriteResult;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements ii.j_2 {
    public final DetailsFragment.DetailPresenterHelper presenter;

    public WatchlistRemoveObserver(DetailsFragment.DetailPresenterHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object t) {
        // The cast throws ClassCastException if the value is not a FavoriteResult; the value is
        // not read further.
        FavoriteResult favoriteResult = (FavoriteResult) t;
        Toast.makeText(this.presenter.fragment.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
