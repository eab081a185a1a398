/*
 * Handles the reply to PageDataSourceA.loadBefore: on a successful reply it passes a key derived
 * from the requested one, or null, with the returned items to the stored callback.
 */
package app.paging3;

import at.b_2;
import at.d_2;
import at.d0_2;

import com.applovin.exoplayer2.a.s0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;
import app.media.model.PagedResponse;

public final class PreviousPageCallbackA implements d_2<PagedResponse> {

    public final x4.x_2.a_2 callback;
    public final x4.x_2.d_2 key;

    public PreviousPageCallbackA(x4.y_2 callback, x4.x_2.d_2 key) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        if (response.rawResponse.successful) {
            // Key 1 or lower gives null, so key 1 yields null while key 3 yields s0_2.d(3, 1); a
            // null key throws when unboxed for the comparison.
            Integer previous = (Integer) key.key > 1 ? s0_2.d((Integer) key.key, 1) : null;
            List<MediaItem> items = response.body.getItems();
            callback.onResult(previous, items);
        }
    }
}
