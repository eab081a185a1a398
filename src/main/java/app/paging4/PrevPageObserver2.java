/*
 * Handles the reply to a request from NetworkPageSource.c, reporting the items with a key derived
 * from the requested page by i1_2.e. Unlike NextPageObserver, it does not check the page number.
 * Failed calls, and replies with response.a.q false, produce no callback.
 */
package app.paging4;

import androidx.appcompat.widget.i1_2;

import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.model.PagedResponse;
import content.MediaItem;
import x4.x_2;
import x4.y_2;

public final class PrevPageObserver2 implements at.d_2<PagedResponse> {
    public final x_2.a_2 loadCallback;
    public final x_2.d_2 pageKey;

    public PrevPageObserver2(y_2 loadCallback, x_2.d_2 pageKey) {
        this.loadCallback = loadCallback;
        this.pageKey = pageKey;
    }

    @Override
    public final void b(@NotNull at.b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.a.q) {
            List<MediaItem> items = response.b.getItems();
            Integer previousKey = i1_2.e((Integer) this.pageKey.a, 1);
            this.loadCallback.a(previousKey, items);
        }
    }

    @Override
    public final void a(@NotNull at.b_2<PagedResponse> call, @NotNull Throwable throwable) {}
}
