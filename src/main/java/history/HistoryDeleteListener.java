/*
 * On confirm, it queues the deletion of the item from the adapter's bookmarkDao and closes the
 * dialog at once. 300 ms later, on the main thread, it calls the adapter's callback so the list
 * reloads.
 */
package history;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adapters.CategoryConstantsHolder;
import content.MediaItem;

/**
 * The confirm button of "remove from your lists" for a series row (ActionClickListener3 10): the
 * series leaves the device's lists in the background, the dialog closes and, a moment later, the
 * screen loads its list again.
 */
public final class HistoryDeleteListener implements View.OnClickListener {
    public final CategoryConstantsHolder.CategoryConstants holder;
    public final MediaItem item;
    public final Dialog dialog;
    public final int kind;

    public HistoryDeleteListener(CategoryConstantsHolder.CategoryConstants holder, MediaItem item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CategoryConstantsHolder adapter = holder.outer;
        adapter.disposables.b(new oi.a_2(() -> adapter.mediaRepository.bookmarkDao.delete(item)).d(yi.a_2.b).a());
        dialog.dismiss();
        // Posted on the main looper with a 300 ms delay, so the reload starts only after the
        // dialog has closed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // callback may be unset; then the list is not reloaded.
            if (adapter.callback != null) {
                adapter.callback.call();
            }
        }, 300L);
    }
}
