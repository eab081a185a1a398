/*
 * Serves MediaItem pages from the getSeriesGenresAll endpoint, keyed by Integer page number; each
 * load enqueues one request, reading the API key from AppConfig at call time, and the matching
 * callback class reports the result.
 */
package app.paging3;

import config.AppConfig;
import content.MediaItem;
import app.network.ApiService;

public final class PageDataSourceA extends x4.x_2<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig settings;

    public PageDataSourceA(ApiService api, AppConfig settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void loadInitial(x4.x_2.c_2 params, x4.z_2 callback) {
        // The first load always asks for page 1 and ignores params.
        api.getSeriesGenresAll(settings.getSettings().apiKey, 1).enqueue(new InitialPageCallbackA(callback));
    }

    @Override
    public void loadAfter(x4.x_2.d_2 params, x4.y_2 callback) {
        api.getSeriesGenresAll(settings.getSettings().apiKey, (Integer) params.key).enqueue(new NextPageCallbackA(callback, params));
    }

    @Override
    public void loadBefore(x4.x_2.d_2 params, x4.y_2 callback) {
        // Fetches page params.key itself; PreviousPageCallbackA derives the key before it.
        api.getSeriesGenresAll(settings.getSettings().apiKey, (Integer) params.key).enqueue(new PreviousPageCallbackA(callback, params));
    }
}
