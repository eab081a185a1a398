/*
 * Hands out a new PagedTypeSource bound to the same api, settings and list type on every a() call.
 * The factory keeps no other state and fetches nothing itself.
 */
package app.paging2;

import app.network.ApiService;
import config.AppConfig;
import content.MediaItem;

/**
 * Builds a new PagedTypeSource for its type on each call to a().
 */
public final class PagedTypeSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {
    public final ApiService api;
    public final AppConfig repository;
    public final String type;

    public PagedTypeSourceFactory(ApiService api, AppConfig repository, String type) {
        this.api = api;
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final x4.d_2<Integer, MediaItem> a() {
        return new PagedTypeSource(api, repository, type);
    }
}
