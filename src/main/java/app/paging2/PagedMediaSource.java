/*
 * Loads year-list pages of MediaItem through api.getMoviesByYear, reading the apiKey from
 * repository settings each time a request is made. e always requests key 1, and c and d request
 * params.a. Each method gives w a Media handler that forwards the reply's items and a neighbouring
 * key to the callback it received.
 */
package app.paging2;

import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

import x4.z_2;

public final class PagedMediaSource extends x4.x_2<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig repository;

    public PagedMediaSource(ApiService api, AppConfig repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        // Unboxing throws NullPointerException on a null params.a, and the cast throws
        // ClassCastException on a non-Integer value.
        int page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByYear(appKey, page).w(
                new MediaNextCallback(callback, params));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        // This sends the same request as c. MediaPreviousCallback turns params.a of 1 or less into
        // a null key.
        int page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByYear(appKey, page).w(
                new MediaPreviousCallback(callback, params));
    }

    @Override
    public final void e(x4.x_2.c_2 params, z_2 callback) {
        // params is not read. The fixed key 1 is what MediaInitialCallback's hard-coded next key
        // of 2 relies on.
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByYear(appKey, 1).w(
                new MediaInitialCallback(callback));
    }
}
