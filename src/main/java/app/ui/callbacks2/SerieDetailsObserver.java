/*
 * Opens SerieDetailsActivity for a MediaItem received through b, passing it under the "movie"
 * extra and using the helper's fragment context. The other callbacks have empty bodies, so errors
 * and completion trigger nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

public final class SerieDetailsObserver implements ii.j_2 {

    public final DetailsFragment.DetailPresenterHelper holder;

    public SerieDetailsObserver(DetailsFragment.DetailPresenterHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {
    }

    @Override
    public final void b(@NotNull Object o) {
        // A value that is not a MediaItem throws ClassCastException before any intent is built.
        MediaItem media = (MediaItem) o;
        Intent intent = new Intent(holder.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
