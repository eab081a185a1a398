package app.ui.callbacks2;

import android.widget.Toast;

import ii.j_2;
import ji.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short toast for each emitted value (the add branch of the featured item's My List
 * toggle uses it). Errors and completion are ignored, so a failed addition shows nothing.
 */
public final class WatchlistRemovedToastObserver implements j_2 {
    public final CategoryAdapter.CategoryHolder owner;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    public WatchlistRemovedToastObserver(CategoryAdapter.CategoryHolder categoryHolder) {
        this.owner = categoryHolder;
    }

    @Override
    public final void b(@NotNull Object value) {
        Toast.makeText(this.owner.this$0.context, "Added To Watchlist", 0).show();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
