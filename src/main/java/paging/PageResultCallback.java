/*
 * Handles the first search page: on a successful response it passes the items and the fixed key 2
 * to the loader callback, and it passes nothing on failure or error.
 */
package paging;

import app.media.model.PagedResponse;
import content.MediaItem;
import at.b_2;
import at.d_2;
import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PageResultCallback implements d_2<PagedResponse> {

    public final x4.x_2.b_2 loader;

    public PageResultCallback(x4.z_2 loaderCallback) {

        this.loader = loaderCallback;
    }

    @Override
    public final void onSuccess(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {

        // An unsuccessful response returns without calling the loader.
        if (response.raw.successful) {
            List<MediaItem> resource = response.body.getData();
            // The page after the first one is page 2
            loader.onResult(resource, 2);
        }
    }

    @Override
    public final void onError(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {
    }
}
