/*
 * Requests one network's titles through an injected ApiService. It hands the items of each
 * accepted response, with the neighbouring page key, to the paging callbacks. Every request goes
 * through load(), which reads the API key from settings at call time. Next and previous loads
 * share Page, which gets a key worked out before the request is sent; the initial load uses an
 * anonymous callback. factory() wraps construction for paged-list builders.
 */
package app.payment.ui;

import org.jetbrains.annotations.NotNull;

import app.network.ApiService;
import app.media.model.PagedResponse;
import config.AppConfig;
import content.MediaItem;

/**
 * Pages a network's titles (networks/media/show), keyed by page number: the first page hands on
 * key 2, each next page its own key + 1, each previous page its own key - 1 (none before page 1).
 */
public final class NetworkMediaSource extends x4.x_2<Integer, MediaItem> {
    public final ApiService api;
    public final AppConfig settingsManager;
    public final String networkId;

    public NetworkMediaSource(ApiService api, AppConfig settingsManager, String networkId) {
        this.api = api;
        this.settingsManager = settingsManager;
        this.networkId = networkId;
    }

    /** A new source for the network at each call (the paged list asks one per load). */
    public static x4.d_2.b_2<Integer, MediaItem> factory(ApiService api, AppConfig settingsManager, String networkId) {
        // An anonymous factory that captures the three arguments, so every a() call returns a new,
        // independent source.
        return new x4.d_2.b_2<Integer, MediaItem>() {
            @Override
            public x4.d_2<Integer, MediaItem> a() {
                return new NetworkMediaSource(api, settingsManager, networkId);
            }
        };
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 callback) {
        Integer page = (Integer) params.a;
        // Page 2 sends key 3 along with its items.
        load(page, new Page(callback, page + 1));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 callback) {
        Integer page = (Integer) params.a;
        // Page 1 has nothing before it, so its key is null; page 6 gives key 5.
        load(page, new Page(callback, page > 1 ? page - 1 : null));
    }

    @Override
    public final void e(x4.x_2.c_2 params, x4.z_2 callback) {
        load(1, new at.d_2<PagedResponse>() {
            @Override
            public void a(@NotNull at.b_2<PagedResponse> call, @NotNull Throwable t) {
            }

            @Override
            public void b(@NotNull at.b_2<PagedResponse> call, @NotNull at.d0_2<PagedResponse> response) {
                // The items reach callback, with 2 as the next key, only when response.a.q is
                // true.
                if (response.a.q) {
                    callback.a(response.b.getItems(), 2);
                }
            }
        });
    }

    private void load(int page, at.d_2<PagedResponse> callback) {
        api.getNetworkMediaShow(networkId, settingsManager.getSettings().apiKey, page).w(callback);
    }

    static final class Page implements at.d_2<PagedResponse> {
        final x4.y_2 callback;
        /**
         * Null when no page lies on that side.
         */
        final Integer adjacentKey;

        Page(x4.y_2 callback, Integer adjacentKey) {
            this.callback = callback;
            this.adjacentKey = adjacentKey;
        }

        @Override
        public void a(@NotNull at.b_2<PagedResponse> call, @NotNull Throwable t) {
        }

        @Override
        public void b(@NotNull at.b_2<PagedResponse> call, @NotNull at.d0_2<PagedResponse> response) {
            if (response.a.q) {
                callback.a(adjacentKey, response.b.getItems());
            }
        }
    }
}
