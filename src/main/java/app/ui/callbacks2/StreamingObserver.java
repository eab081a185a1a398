/*
 * Observer for a category row. b treats each value as a MediaItem and opens
 * StreamingetailsActivity with it under the "movie" extra, using the outer adapter's context. The
 * other three callbacks are empty, so errors and completion produce nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.streaming.StreamingetailsActivity;

import content.MediaItem;
import ii.j_2;
import ji.b_2;

import org.jetbrains.annotations.NotNull;

public final class StreamingObserver implements j_2 {
    public final CategoryAdapter.CategoryHolder owner;

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    public StreamingObserver(CategoryAdapter.CategoryHolder categoryHolder) {
        this.owner = categoryHolder;
    }

    @Override
    public final void b(@NotNull Object value) {
        // A value of any other type throws ClassCastException.
        MediaItem mediaItem = (MediaItem) value;
        CategoryAdapter.CategoryHolder categoryHolder = this.owner;
        Intent intent = new Intent(categoryHolder.this$0.context, StreamingetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        categoryHolder.this$0.context.startActivity(intent);
    }
}
