/*
 * Creates a fresh NetworkPageSource on each call to a(), passing along the same query and config
 * it was constructed with.
 */
package app.paging4;

import config.AppConfig;
import content.MediaItem;

public final class NetworkPageSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {
    public final AppConfig config;
    public final String query;

    public NetworkPageSourceFactory(String query, AppConfig config) {
        this.config = config;
        this.query = query;
    }

    @Override
    public final x4.d_2<Integer, MediaItem> a() {
        return new NetworkPageSource(this.query, this.config);
    }
}
