/*
 * On a successful search response, hands the items and a key before the requested one to the
 * loader callback; unsuccessful responses and errors deliver nothing.
 */
package paging;

import app.media.model.PagedResponse;
import com.applovin.exoplayer2.a.s0_2;
import content.MediaItem;
import at.b_2;
import at.d_2;
import at.d0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PreviousKeyCallback implements d_2<PagedResponse> {

    public final x4.x_2.d_2 keyHolder;
    public final x4.x_2.a_2 loaderRef;

    public PreviousKeyCallback(x4.y_2 loaderCallback, x4.x_2.d_2 keyHolder) {
        this.keyHolder = keyHolder;
        this.loaderRef = loaderCallback;
    }

    @Override
    public final void onSuccess(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {

        // Example: a requested key of 3 yields s0_2.d(3, 1) as the key, while a key of 1 yields
        // null. The key is unboxed, so a null key throws NullPointerException.
        if (response.raw.successful) {

            // No previous page before page 1
            Integer previousKey = ((Integer) keyHolder.key).intValue() > 1 ? s0_2.d((Integer) keyHolder.key, 1) : null;
            List<MediaItem> result = response.body.getData();
            loaderRef.onResult(previousKey, result);
        }
    }

    @Override
    public final void onError(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {
    }
}
