/*
 * Handles the reply to a genre-list request sent for key params.a. If response.a.q is true, it
 * calls the stored callback with a key from i1_2.e(params.a, 1) and the items, in that order.
 * Otherwise it does nothing.
 */
package app.paging2;

import androidx.appcompat.widget.i1_2;

import at.b_2;
import at.d0_2;
import at.d_2;

import content.MediaItem;

import java.util.List;

import app.media.model.PagedResponse;

import org.jetbrains.annotations.NotNull;

public final class ItemNextCallback implements d_2<PagedResponse> {

    public final x4.x_2.a_2 callback;
    public final x4.x_2.d_2 params;

    public ItemNextCallback(x4.y_2 callback, x4.x_2.d_2 params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void b(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.a.q) {
            List<MediaItem> items = response.b.getData();
            // The cast throws ClassCastException when params.a is not an Integer. The argument
            // order (key, list) differs from ItemInitialCallback's (list, key).
            Integer nextPage = i1_2.e((Integer) params.a, 1);
            callback.a(nextPage, items);
        }
    }
}
