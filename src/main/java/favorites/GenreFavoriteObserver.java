/*
 * Handles the outcome of the removal request for one GenreHolder. Only the error path is written
 * here: it shows the throwable's message as a toast in the holder's outer adapter context.
 */
package favorites;

import org.jetbrains.annotations.NotNull;

import adapters.GenreAdapter;
import app.core.ImageLoader;

/**
 * The answer to taking a movie off the user's list on the server (AdChoiceClickListener 4): a
 * refused request says so; the list reloads on its own a moment later (androidx.activity.j_2 7).
 */
public final class GenreFavoriteObserver implements ii.j_2<Object> {
    public final GenreAdapter.GenreHolder holder;

    public GenreFavoriteObserver(GenreAdapter.GenreHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        ImageLoader.showToast(holder.outer.context, String.valueOf(e.getMessage()));
    }
}
