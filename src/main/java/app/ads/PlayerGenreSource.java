/*
 * page() picks the anime or series endpoint from the animes flag, and items() turns each response
 * into a list. The three load methods pass that list to their callback together with the page keys
 * on either side. Every load calls the API again, and nothing is kept between pages. Factory holds
 * the same four values and builds a new source on every request.
 */
package app.ads;

import java.util.List;

import app.media.model.PagedResponse;
import app.network.ApiService;
import content.MediaItem;

/**
 * The pages of a genre's series or animes in the player's episodes panel (genres/series/showPlayer
 * and genres/animes/showPlayer), keyed by page number: the first page is 1, a page with no titles
 * ends the list.
 */
public final class PlayerGenreSource extends x4.x_2<Integer, MediaItem> {
    public final ApiService api;
    public final String apiKey;
    public final Integer genreId;
    public final boolean animes;

    public PlayerGenreSource(ApiService api, String apiKey, Integer genreId, boolean animes) {
        this.api = api;
        this.apiKey = apiKey;
        this.genreId = genreId;
        this.animes = animes;
    }

    private ii.h_2<PagedResponse> page(int page) {
        return animes ? api.getAnimeGenrePlayer(genreId, apiKey, page) : api.getSeriesGenrePlayer(genreId, apiKey, page);
    }

    private static List<MediaItem> items(PagedResponse response) {
        // A null response and null data both give an empty list, which the load methods treat as
        // the end of the list.
        return response == null || response.getData() == null ? java.util.Collections.emptyList() : response.getData();
    }

    @Override
    public void e(x4.x_2.c_2<Integer> params, x4.z_2<Integer, MediaItem> callback) {
        // Loads page 1 whatever params holds; a non-empty first page reports 2 as the next key,
        // and an empty one reports null.
        page(1).subscribe(response -> callback.a(items(response), items(response).isEmpty() ? null : 2), error -> { });
    }

    @Override
    public void c(x4.x_2.d_2<Integer> params, x4.y_2<Integer, MediaItem> callback) {
        int key = params.a;
        // The key asked for is the page fetched: key 3 fetches page 3 and reports 4, or reports
        // null when page 3 comes back empty.
        page(key).subscribe(response -> callback.a(items(response).isEmpty() ? null : key + 1, items(response)), error -> { });
    }

    @Override
    public void d(x4.x_2.d_2<Integer> params, x4.y_2<Integer, MediaItem> callback) {
        int key = params.a;
        // Reports the page before the key and stops at page 1: key 3 reports 2, and key 1 reports
        // null.
        page(key).subscribe(response -> callback.a(key > 1 ? key - 1 : null, items(response)), error -> { });
    }

    /** Builds a source for each list the panel shows. */
    public static final class Factory extends x4.d_2.b_2<Integer, MediaItem> {
        public final ApiService api;
        public final String apiKey;
        public final Integer genreId;
        public final boolean animes;

        public Factory(ApiService api, String apiKey, Integer genreId, boolean animes) {
            this.api = api;
            this.apiKey = apiKey;
            this.genreId = genreId;
            this.animes = animes;
        }

        @Override
        public x4.d_2<Integer, MediaItem> create() {
            // Each call returns a new source, so no two lists share one.
            return new PlayerGenreSource(api, apiKey, genreId, animes);
        }
    }
}
