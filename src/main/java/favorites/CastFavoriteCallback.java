/*
 * Shows a failed request's error message as a toast, using the context of the adapter that owns
 * the holder.
 */
package favorites;

import org.jetbrains.annotations.NotNull;

import adapters.CastAdapter;
import app.core.ImageLoader;

/**
 * The answer of the server's favourites to a series row's list action (AdChoiceClickListener 5): a
 * refused request says so; the list reloads on its own a moment later (androidx.activity.j_2 8).
 */
public final class CastFavoriteCallback implements ii.j_2<Object> {
    public final CastAdapter.CastHolder holder;

    public CastFavoriteCallback(CastAdapter.CastHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A null message shows as the text "null", since String.valueOf does not fail on it.
        ImageLoader.showToast(holder.outer.context, String.valueOf(e.getMessage()));
    }
}
