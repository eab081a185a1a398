/*
 * Creates a new PagedGenreSource from the stored api, settings and genre id on every a() call.
 * Each source shares those three values but has its own disposables.
 */
package app.paging2;

import app.network.ApiService;
import config.AppConfig;
import content.MediaItem;

/**
 * Builds a new PagedGenreSource for its genre on each call to a().
 */
public final class PagedGenreSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {
    public final ApiService api;
    public final AppConfig repository;
    public final Integer genreId;

    public PagedGenreSourceFactory(ApiService api, AppConfig repository, Integer genreId) {
        this.api = api;
        this.repository = repository;
        this.genreId = genreId;
    }

    @Override
    public final x4.d_2<Integer, MediaItem> a() {
        return new PagedGenreSource(api, repository, genreId);
    }
}
