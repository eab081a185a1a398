/*
 * Fetches the titles of one list type from getMediaByType page by page and passes the data of each
 * response, with the neighbouring page key, to the paging callbacks. Next and previous loads share
 * PageCallback, which is given a key worked out before the request is sent. The initial load uses
 * its own anonymous callback, which names page 2. The API key is read from settings on each
 * request.
 */
package app.paging2;

import app.episode.EpisodeList;
import app.network.ApiService;
import at.d0_2;
import config.AppConfig;
import content.MediaItem;

import org.jetbrains.annotations.NotNull;

/**
 * Pages getMediaByType results (the lists by type, e.g. "topteen" or "popularseries"), keyed by
 * page number: the first page hands on key 2, each next page its own key + 1, each previous page
 * its own key - 1 (none before page 1).
 */
public final class PagedTypeSource extends x4.x_2<Integer, MediaItem> {
    public final ApiService api;
    public final AppConfig repository;
    public final String type;

    public PagedTypeSource(ApiService api, AppConfig repository, String type) {
        this.api = api;
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        Integer page = (Integer) params.a;
        // page + 1 is worked out before the call, so page 5 carries key 6 into PageCallback.
        api.getMediaByType(type, repository.getSettings().apiKey, page).w(new PageCallback(callback, page + 1));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        Integer page = (Integer) params.a;
        // Page 1 maps to null because nothing lies before it; page 4 maps to 3.
        api.getMediaByType(type, repository.getSettings().apiKey, page).w(new PageCallback(callback, page > 1 ? page - 1 : null));
    }

    @Override
    public final void e(x4.x_2.c_2 params, x4.z_2 callback) {
        api.getMediaByType(type, repository.getSettings().apiKey, 1).w(new at.d_2<EpisodeList>() {
            @Override
            public void a(@NotNull at.b_2<EpisodeList> call, @NotNull Throwable t) {
            }

            @Override
            public void b(@NotNull at.b_2<EpisodeList> call, @NotNull d0_2<EpisodeList> response) {
                // Nothing reaches callback unless response.a.q is true.
                if (response.a.q) {
                    callback.a(response.b.getData(), 2);
                }
            }
        });
    }

    /** Hands a next or previous page to the paged list with the key beside it. */
    static final class PageCallback implements at.d_2<EpisodeList> {
        final x4.y_2 callback;
        /**
         * Null when there is no page on that side.
         */
        final Integer adjacentKey;

        PageCallback(x4.y_2 callback, Integer adjacentKey) {
            this.callback = callback;
            this.adjacentKey = adjacentKey;
        }

        @Override
        public void a(@NotNull at.b_2<EpisodeList> call, @NotNull Throwable t) {
        }

        @Override
        public void b(@NotNull at.b_2<EpisodeList> call, @NotNull d0_2<EpisodeList> response) {
            if (response.a.q) {
                callback.a(adjacentKey, response.b.getData());
            }
        }
    }
}
