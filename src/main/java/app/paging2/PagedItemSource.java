/*
 * Loads genre-list pages of MediaItem through api.getMoviesGenreAll. The apiKey is read from
 * repository settings for every request. e always asks for key 1, and c and d ask for params.a.
 * Each request is handed to w with an Item handler that reports the items and the next or previous
 * key to the callback that was passed in.
 */
package app.paging2;

import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

import x4.z_2;

public final class PagedItemSource extends x4.x_2<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig repository;

    public PagedItemSource(ApiService api, AppConfig repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        // The key stays boxed here. The cast throws ClassCastException if params.a is not an
        // Integer.
        Integer page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesGenreAll(appKey, page).w(
                new ItemNextCallback(callback, params));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        // This is the same request as c. ItemPreviousCallback reports a null key when params.a is
        // 1 or less.
        Integer page = (Integer) params.a;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesGenreAll(appKey, page).w(
                new ItemPreviousCallback(callback, params));
    }

    @Override
    public final void e(x4.x_2.c_2 params, z_2 callback) {
        // The initial load is always key 1, whatever params holds, which is why
        // ItemInitialCallback reports 2 as the next key.
        Integer page = 1;
        String appKey = repository.getSettings().apiKey;
        api.getMoviesGenreAll(appKey, page).w(
                new ItemInitialCallback(callback));
    }
}
