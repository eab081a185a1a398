/*
 * Observer for a category row that shows a short "Removed From Watchlist" toast in the outer
 * adapter's context for every value passed to b. The a, error and completion callbacks are empty,
 * so a failed removal shows nothing.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import ii.j_2;
import ji.b_2;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemovedObserver implements j_2 {
    public final CategoryAdapter.CategoryHolder owner;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    public WatchlistRemovedObserver(CategoryAdapter.CategoryHolder categoryHolder) {
        this.owner = categoryHolder;
    }

    @Override
    public final void b(@NotNull Object value) {
        Toast.makeText(this.owner.this$0.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
