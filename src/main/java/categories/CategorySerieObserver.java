/*
 * Specialises DetailsScreenObserver for series. The superclass is given the details activity
 * class, and this subclass supplies only the context to start it from, taken through the row's
 * holder chain.
 */
package categories;

import android.content.Context;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import adapters.CategoryConstantsHolder;
import observers.DetailsScreenObserver;

/**
 * A row's series, fetched again (app.ui.handlers.ClickListener 9): opens the series details
 * screen with it in the "movie" extra. A failed fetch changes nothing.
 */
public final class CategorySerieObserver extends DetailsScreenObserver {
    public final CategoryConstantsHolder.CategoryConstants holder;

    public CategorySerieObserver(CategoryConstantsHolder.CategoryConstants holder) {
        super(SerieDetailsActivity.class);
        this.holder = holder;
    }

    @Override
    protected Context context() {
        // The context is read on each call, so it follows whatever holder.holder holds at that
        // moment.
        return holder.holder.context;
    }
}
