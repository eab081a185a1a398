/*
 * Dispatches on kind. run performs a store write for kinds 4 to 6 and throws for any other kind,
 * while onMenuItemClick always forwards the pick to a download row holder together with the item.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;

import adapters.TrailerAdapter;
import app.ui.clicks.CommentsAdapter;
import content.MediaItem;
import downloadui.DownloadListItem;

/**
 * The app's merged background actions (run by a completable) and a row menu's pick, the action
 * chosen by kind. Kind 3: a pick in a download row's menu (ActionClickListener2 1). Kind 4: a
 * title leaves the watch history kept on the device (InterstitialClickListener 2), then its row
 * goes. Kind 5: the anime screen keeps the anime in the favourites on the device. Kind 6: the
 * series screen keeps the series in the favourites on the device.
 */
public final class h_2 implements functions.Action, PopupMenu.OnMenuItemClickListener {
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
            case 4: {
                TrailerAdapter.TrailerHolder holder = (TrailerAdapter.TrailerHolder) target;
                MediaItem entry = (MediaItem) item;
                // The entry is deleted from the history store first, so it is already gone when
                // onRemoved triggers the reload.
                holder.adapter.repository.historyDao.delete(entry.getId());
                // onRemoved edits the adapter's list and redraws it, so it is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> holder.onRemoved(entry));
                return;
            }
            case 5:
                ((AnimeViewModel) target).searchRequest.analytics.insert((MediaItem) item);
                return;
            case 6:
                ((SerieDetailViewModel) target).addToWatchlist((MediaItem) item);
                return;
            default:
                // Kind 3 and any unknown kind end up here, so an h_2 built for a menu must not be
                // run as an action.
                throw new IllegalStateException("No action of kind " + kind);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // kind is not read here; target must be a DownloadItemHolder and item a DownloadListItem.
        return ((CommentsAdapter.DownloadItemHolder) target).onMenuItemClicked(menuItem.getItemId(), (DownloadListItem) item);
    }
}
