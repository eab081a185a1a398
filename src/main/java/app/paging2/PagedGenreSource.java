/*
 * Loads one genre's movies from the API a page at a time and passes each page, with the key of the
 * page beside it, to the paging callbacks. All three loads go through page(). It reads the API key
 * from the current settings on every call, so a changed key applies to the next fetch. Each
 * subscription is added to disposables.
 */
package app.paging2;

import app.media.model.PagedResponse;
import app.network.ApiService;
import config.AppConfig;
import content.MediaItem;

/**
 * Pages getMoviesGenreShow results (the movies of one genre), keyed by page number as the other
 * sources of this package are. Each page is fetched on the IO scheduler and handed on on the main
 * thread.
 */
public final class PagedGenreSource extends x4.x_2<Integer, MediaItem> {
    public final ApiService api;
    public final AppConfig repository;
    public final Integer genreId;
    public final ji.a_2 disposables = new ji.a_2();

    public PagedGenreSource(ApiService api, AppConfig repository, Integer genreId) {
        this.api = api;
        this.repository = repository;
        this.genreId = genreId;
    }

    private ii.h_2<PagedResponse> page(int page) {
        return api.getMoviesGenreShow(genreId, repository.getSettings().apiKey, page)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread());
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        int page = (Integer) params.a;
        // Page 3 hands on key 4 together with its data.
        disposables.add(page(page).subscribe(response -> callback.a(page + 1, response.getData()), error -> { }));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        int page = (Integer) params.a;
        // Nothing lies before page 1, so page 1 hands on a null key and page 3 hands on key 2.
        disposables.add(page(page).subscribe(response -> callback.a(page > 1 ? page - 1 : null, response.getData()), error -> { }));
    }

    @Override
    public final void e(x4.x_2.c_2 params, x4.z_2 callback) {
        // The initial load always asks for page 1 and names 2 as the following key.
        disposables.add(page(1).subscribe(response -> callback.a(response.getData(), 2), error -> { }));
    }
}
