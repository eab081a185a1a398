/*
 * Hands the items from a successful first year-list request to the stored callback with 2 as the
 * following key. PagedMediaSource.e always asks for key 1 with this callback. The Throwable method
 * is empty.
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

public final class MediaInitialCallback implements d_2<PagedResponse> {
    public final x4.x_2.b_2 callback;

    public MediaInitialCallback(z_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void b(b_2<PagedResponse> call, d0_2<PagedResponse> response) {
        if (response.a.q) {
            List<MediaItem> items = response.b.getData();
            // This key is valid only because the initial request is hard-coded to key 1.
            Integer nextPage = 2;
            callback.a(items, nextPage);
        }
    }
}
