/*
 * Loads feed pages of MediaItem through api.getMoviesByRating, reading the apiKey from repository
 * settings each time a request is made. e always requests key 1, and c and d request params.a.
 * Each method passes w a matching Feed handler, which forwards the reply's items and a
 * neighbouring key to the callback it was given.
 */
package app.paging2;

import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

import x4.z_2;

public final class PagedFeedSource extends x4.x_2<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig repository;

    public PagedFeedSource(ApiService api, AppConfig repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        // The cast-and-unbox throws ClassCastException for a non-Integer params.a and
        // NullPointerException for a null one.
        int page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByRating(appKey, page).w(
                new FeedNextCallback(callback, params));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        // This is the same request as in c. FeedPreviousCallback then reports null as the key when
        // params.a is 1 or less.
        int page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByRating(appKey, page).w(
                new FeedPreviousCallback(callback, params));
    }

    @Override
    public final void e(x4.x_2.c_2 params, z_2 callback) {
        // params is ignored. The request is pinned to key 1 to match the 2 that
        // FeedInitialCallback reports.
        String appKey = repository.getSettings().apiKey;
        api.getMoviesByRating(appKey, 1).w(
                new FeedInitialCallback(callback));
    }
}
