/*
 * Forwards the items from a successful first genre-list request to the stored callback, along with
 * the next key. That request is always made for key 1 by PagedItemSource.e. The Throwable method
 * has an empty body, so the callback is not called from it.
 */
package app.paging2;

import at.b_2;
import at.d0_2;
import at.d_2;

import content.MediaItem;

import java.util.List;

import app.media.model.PagedResponse;

import org.jetbrains.annotations.NotNull;

import x4.z_2;

public final class ItemInitialCallback implements d_2<PagedResponse> {
    public final x4.x_2.b_2 callback;

    public ItemInitialCallback(z_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void b(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.a.q) {
            // If response.a.q is false, this branch is skipped and the callback receives nothing
            // for this request.
            List<MediaItem> items = response.b.getData();
            // Page 1 has been loaded, so the next key is page 2.
            Integer nextPage = 2;
            callback.a(items, nextPage);
        }
    }
}
