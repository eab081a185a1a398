/*
 * Receives a search page response and, when it succeeds, hands its items to the loader callback
 * together with a key computed from the requested key; failed responses and errors deliver
 * nothing.
 */
package paging;

import androidx.appcompat.widget.i1_2;
import app.media.model.PagedResponse;
import content.MediaItem;
import at.b_2;
import at.d_2;
import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NextKeyCallback implements d_2<PagedResponse> {

    public final x4.x_2.a_2 loaderRef;
    public final x4.x_2.d_2 keyHolder;

    public NextKeyCallback(x4.y_2 loaderCallback, x4.x_2.d_2 keyHolder) {
        this.loaderRef = loaderCallback;
        this.keyHolder = keyHolder;
    }

    @Override
    public final void onSuccess(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {

        if (response.raw.successful) {

            List<MediaItem> result = response.body.getData();
            // The requested key is unboxed here, so a null key throws NullPointerException; the
            // key passed on is i1_2.e's result for that key and 1.
            Integer args = i1_2.e((Integer) keyHolder.key, 1);
            loaderRef.onResult(args, result);
        }
    }

    @Override
    public final void onError(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {
    }
}
