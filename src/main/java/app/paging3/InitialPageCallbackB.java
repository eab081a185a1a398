/*
 * Handles the reply to PageDataSourceB's first-page request for page 1: on success it passes the
 * body's items to the stored callback.
 */
package app.paging3;

import at.b_2;
import at.d_2;
import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;
import app.media.model.PagedResponse;

public final class InitialPageCallbackB implements d_2<PagedResponse> {

    public final x4.x_2.b_2 callback;

    public InitialPageCallbackB(x4.z_2 callback) {
        this.callback = callback;
    }

    /**
     * Failures are dropped; the stored callback is not called.
     */
    @Override
    public void onFailure(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
        // Only a successful reply reaches the callback; any other reply is ignored.
        if (response.rawResponse.successful) {
            List<MediaItem> items = response.body.getItems();
            // 2 is the key of the page after the first one.
            callback.onResult(items, 2);
        }
    }
}
