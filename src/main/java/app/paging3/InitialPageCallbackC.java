package app.paging3;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;
import app.media.model.PagedResponse;

/**
 * Turns the first-page response into the initial paging result.
 */
public final class InitialPageCallbackC implements ApiCallback<PagedResponse> {

    public final x4.x_2.b_2 callback;

    public InitialPageCallbackC(x4.z_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull ApiCall<PagedResponse> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull ApiCall<PagedResponse> call, @NotNull ApiResponse<PagedResponse> response) {
        // Only a successful response reaches the callback; other responses and failures call
        // nothing.
        if (response.rawResponse.successful) {
            List<MediaItem> items = response.body.getItems();
            // 2 is the key of the page after the first one.
            callback.onResult(items, 2);
        }
    }
}
