package app.paging3;

import config.AppConfig;
import content.MediaItem;
import datasource.KeyedDataSource;
import datasource.LoadCallbackImpl;
import datasource.LoadInitialCallbackImpl;
import app.network.ApiService;

/**
 * Integer-keyed pages from getLatestSeries. The session token is read on every request, not at
 * construction.
 */
public final class PageDataSourceB extends KeyedDataSource<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig settings;

    public PageDataSourceB(ApiService api, AppConfig settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void loadInitial(KeyedDataSource.LoadInitialParams params, LoadInitialCallbackImpl callback) {
        // Always starts at page 1, which is why the initial callback sets 2 as the next key.
        api.getLatestSeries(settings.getSession().token, 1).enqueue(new InitialPageCallbackB(callback));
    }

    @Override
    public void loadAfter(KeyedDataSource.LoadParams params, LoadCallbackImpl callback) {
        api.getLatestSeries(settings.getSession().token, (Integer) params.key).enqueue(new NextPageCallbackB(callback, params));
    }

    @Override
    public void loadBefore(KeyedDataSource.LoadParams params, LoadCallbackImpl callback) {
        // Fetches the page at params.key itself; the callback works out the key before it.
        api.getLatestSeries(settings.getSession().token, (Integer) params.key).enqueue(new PreviousPageCallbackB(callback, params));
    }
}
