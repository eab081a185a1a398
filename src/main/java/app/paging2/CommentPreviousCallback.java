/*
 * Takes the reply to a comment request made for key params.a. When response.a.q is true, it hands
 * the stored callback the items and a preceding key. That key is null whenever params.a is 1 or
 * less.
 */
package app.paging2;

import at.b_2;
import at.d0_2;
import at.d_2;

import com.applovin.exoplayer2.a.s0_2;

import content.MediaItem;

import java.util.List;

import app.media.model.PagedResponse;

public final class CommentPreviousCallback implements d_2<PagedResponse> {

    public final x4.x_2.a_2 callback;
    public final x4.x_2.d_2 params;

    public CommentPreviousCallback(x4.y_2 callback, x4.x_2.d_2 params) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(b_2<PagedResponse> call, Throwable throwable) {

    }

    @Override
    public final void b(b_2<PagedResponse> call, d0_2<PagedResponse> response) {
        if (response.a.q) {
            // For example, params.a of 3 gives s0_2.d(3, 1), and params.a of 1 gives null. The
            // comparison unboxes params.a, so a null value throws NullPointerException before the
            // callback is reached.
            Integer previousPage = (((Integer) params.a) > 1) ? s0_2.d((Integer) params.a, 1) : null;
            List<MediaItem> list = response.b.getData();
            callback.a(previousPage, list);
        }
    }
}
