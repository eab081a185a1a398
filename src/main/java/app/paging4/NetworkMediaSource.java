/*
 * Requests a network's titles through the shared ApiClient service rather than an injected
 * ApiService, using the network id and the API key from config. Each load passes the response to
 * its own callback class: PrevPageObserver2 for c, NextPageObserver for d and PrevPageObserver for
 * e. For c and d, the callback also receives the params the load came with.
 */
package app.paging4;

import app.network.ApiClient;
import config.AppConfig;
import content.MediaItem;
import x4.x_2;
import x4.y_2;
import x4.z_2;

/** A network's titles, page by page (networks/media/show). */
public final class NetworkMediaSource extends x_2<Integer, MediaItem> {
    public final AppConfig config;
    public final String networkId;

    public NetworkMediaSource(String networkId, AppConfig config) {
        this.config = config;
        this.networkId = networkId;
    }

    @Override
    public final void c(x_2.d_2 params, y_2 callback) {
        // The page number is taken directly from params.a, cast to Integer.
        ApiClient.getService().getNetworkMediaShow(networkId, config.getSettings().apiKey, (Integer) params.a)
                .w(new PrevPageObserver2(callback, params));
    }

    @Override
    public final void d(x_2.d_2 params, y_2 callback) {
        ApiClient.getService().getNetworkMediaShow(networkId, config.getSettings().apiKey, (Integer) params.a)
                .w(new NextPageObserver(callback, params));
    }

    @Override
    public final void e(x_2.c_2 params, z_2 callback) {
        // The initial load always requests page 1.
        ApiClient.getService().getNetworkMediaShow(networkId, config.getSettings().apiKey, 1)
                .w(new PrevPageObserver(callback));
    }

    /** A new source for each list, for the same network. */
    public static final class Factory extends x4.d_2.b_2<Integer, MediaItem> {
        public final AppConfig config;
        public final String networkId;

        public Factory(String networkId, AppConfig config) {
            this.config = config;
            this.networkId = networkId;
        }

        @Override
        public final x4.d_2<Integer, MediaItem> a() {
            return new NetworkMediaSource(networkId, config);
        }
    }
}
