/*
 * Opens a details screen once an observed source emits a title; subclasses only supply the context
 * to start it from.
 */
package observers;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

/**
 * A title fetched again before its details screen opens: the value it receives (a MediaItem, or
 * the cast throws ClassCastException) goes to the given screen in the "movie" extra. Subscription,
 * errors and completion change nothing.
 */
public abstract class DetailsScreenObserver implements ii.j_2 {
    private final Class<?> screen;

    protected DetailsScreenObserver(Class<?> screen) {
        this.screen = screen;
    }

    /** The context the details screen opens from. */
    protected abstract Context context();

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object value) {
        // The context is asked for when the value arrives, not at construction; a value that isn't
        // a MediaItem throws before any screen starts.
        Context context = context();
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", (MediaItem) value);
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
