/*
 * Loads pages of MediaItem results for a query by calling getStreamingCategoryShow with the query,
 * the API key read from config on every request, and a page number. The three overridden loaders
 * differ only in the page they ask for and the observer that receives the reply. Methods c and d
 * use the page in params.a, while e always asks for page 1.
 */
package app.paging4;

import app.network.ApiClient;
import app.network.ApiService;
import config.AppConfig;
import content.MediaItem;
import x4.x_2;
import x4.y_2;
import x4.z_2;

public final class NetworkPageSource extends x_2<Integer, MediaItem> {
    public final AppConfig config;
    public final String query;

    public NetworkPageSource(String query, AppConfig config) {
        this.config = config;
        this.query = query;
    }

    @Override
    public final void c(x_2.d_2 params, y_2 callback) {
        ((ApiService) ApiClient.getService())
                .getStreamingCategoryShow(
                        this.query,
                        this.config.getSettings().apiKey,
                        (Integer) params.a
                )
                .w(new PrevPageObserver2(callback, params));
    }

    @Override
    public final void d(x_2.d_2 params, y_2 callback) {
        ((ApiService) ApiClient.getService())
                .getStreamingCategoryShow(
                        this.query,
                        this.config.getSettings().apiKey,
                        (Integer) params.a
                )
                .w(new NextPageObserver(callback, params));
    }

    /**
     * Page 1 goes to PrevPageObserver, which reports the following key as 2.
     */
    @Override
    public final void e(x_2.c_2 params, z_2 callback) {
        ((ApiService) ApiClient.getService())
                .getStreamingCategoryShow(
                        this.query,
                        this.config.getSettings().apiKey,
                        1
                )
                .w(new PrevPageObserver(callback));
    }
}
