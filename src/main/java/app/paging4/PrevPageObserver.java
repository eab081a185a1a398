/*
 * Handles the reply to the first-page request from NetworkPageSource.e, giving the load callback
 * the items and 2 as the following key. Nothing is reported when response.a.q is false or the call
 * fails.
 */
package app.paging4;

import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.model.PagedResponse;
import content.MediaItem;
import x4.x_2;
import x4.z_2;

public final class PrevPageObserver implements at.d_2<PagedResponse> {
    public final x_2.b_2 loadCallback;

    public PrevPageObserver(z_2 callback) {
        this.loadCallback = callback;
    }

    @Override
    public final void b(@NotNull at.b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.a.q) {
            List<MediaItem> items = response.b.getItems();
            Integer pageKey = 2;
            this.loadCallback.a(items, pageKey);
        }
    }

    @Override
    public final void a(@NotNull at.b_2<PagedResponse> call, @NotNull Throwable throwable) {}
}
