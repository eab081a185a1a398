package androidx.fragment.app;

import com.prinerex.ui.viewmodels.SerieDetailViewModel;

import content.MediaItem;

/**
 * The app's merged background actions (run by a completable), the action chosen by kind. Kind 6:
 * the series screen keeps the series in the favourites on the device.
 */
public final class h_2 implements functions.Action {
    public final int kind;
    public final Object target;
    public final Object item;

    public h_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((SerieDetailViewModel) target).addToWatchlist((MediaItem) item);
                return;
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }
}
