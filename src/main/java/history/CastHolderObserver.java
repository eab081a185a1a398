/*
 * A DetailsScreenObserver aimed at SerieDetailsActivity. It takes its context from the row's
 * owning adapter, and when loading fails it shows the no-stream dialog there instead of opening
 * anything.
 */
package history;

import android.content.Context;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import adapters.CastAdapter;
import app.core.DialogHelper;
import observers.DetailsScreenObserver;

/**
 * Opens the series of a list row once its details are loaded (ClickDispatcher 12).
 */
public final class CastHolderObserver extends DetailsScreenObserver {
    public final CastAdapter.CastHolder holder;

    public CastHolderObserver(CastAdapter.CastHolder holder) {
        // The screen class to open is fixed per subclass; the movie row passes
        // MovieDetailsActivity instead.
        super(SerieDetailsActivity.class);
        this.holder = holder;
    }

    @Override
    protected Context context() {
        return holder.owner.context;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(holder.owner.context);
    }
}
