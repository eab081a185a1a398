/*
 * Handles the reply to PageDataSourceC.loadAfter: on a successful reply it passes the items, with
 * a key derived from the requested one, to the stored callback; failures and unsuccessful replies
 * call nothing.
 */
package app.paging3;

import androidx.appcompat.widget.i1_2;

import at.b_2;
import at.d_2;
import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;
import app.media.model.PagedResponse;

public final class NextPageCallbackC implements d_2<PagedResponse> {

    public final x4.x_2.a_2 callback;
    public final x4.x_2.d_2 key;

    public NextPageCallbackC(x4.y_2 callback, x4.x_2.d_2 key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onFailure(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.rawResponse.successful) {
            List<MediaItem> items = response.body.getItems();
            // Derived by i1_2.e from the requested key and 1.
            Integer adjacentKey = i1_2.e((Integer) key.key, 1);
            // The key comes first here, the reverse of the first-page callback's order.
            callback.onResult(adjacentKey, items);
        }
    }
}
