/*
 * Handles the reply to a page request made by NetworkPageSource.d, passing the items and a
 * computed key to the load callback. Replies where response.a.q is false, and failed calls,
 * produce no callback.
 */
package app.paging4;

import at.d0_2;

import com.applovin.exoplayer2.a.s0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.model.PagedResponse;
import content.MediaItem;
import x4.x_2;
import x4.y_2;

public final class NextPageObserver implements at.d_2<PagedResponse> {
    public final x_2.d_2 pageKey;
    public final x_2.a_2 loadCallback;

    public NextPageObserver(y_2 loadCallback, x_2.d_2 callback) {
        this.pageKey = callback;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void b(@NotNull at.b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.a.q) {
            x_2.d_2 params = this.pageKey;
            // For a page above 1 the key comes from s0_2.d(page, 1); page 1 or lower gives null.
            Integer key = ((Integer) params.a).intValue() > 1 ? s0_2.d((Integer) params.a, 1) : null;
            List<MediaItem> items = response.b.getItems();
            this.loadCallback.a(key, items);
        }
    }

    @Override
    public final void a(@NotNull at.b_2<PagedResponse> call, @NotNull Throwable throwable) {}
}
