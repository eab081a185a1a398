package categories;

import android.content.Context;
import android.content.Intent;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import adapters.CategoryConstantsHolder;
import content.MediaItem;

/**
 * A row's series, fetched again (app.ui.handlers.ClickListener 9): opens the series details
 * screen with it in the "movie" extra. A failed fetch changes nothing.
 */
public final class CategorySerieObserver implements ii.j_2 {
    public final CategoryConstantsHolder.CategoryConstants holder;

    public CategorySerieObserver(CategoryConstantsHolder.CategoryConstants holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object value) {
        Context context = holder.holder.context;
        Intent intent = new Intent(context, SerieDetailsActivity.class);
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
