package app.paging3;

import config.AppConfig;
import content.MediaItem;
import datasource.KeyedDataSource;
import datasource.LoadCallbackImpl;
import datasource.LoadInitialCallbackImpl;
import app.network.ApiService;

/**
 * Integer-keyed pages from getSeriesByYear. The session token is read on every request, not at
 * construction.
 */
public final class PageDataSourceE extends KeyedDataSource<Integer, MediaItem> {

    public final ApiService api;
    public final AppConfig settings;

    public PageDataSourceE(ApiService api, AppConfig settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void loadInitial(KeyedDataSource.LoadInitialParams params, LoadInitialCallbackImpl callback) {
        // Always starts at page 1, which is why the initial callback sets 2 as the next key.
        api.getSeriesByYear(settings.getSession().token, 1).enqueue(new InitialPageCallbackE(callback));
    }

    @Override
    public void loadAfter(KeyedDataSource.LoadParams params, LoadCallbackImpl callback) {
        api.getSeriesByYear(settings.getSession().token, (Integer) params.key).enqueue(new NextPageCallbackE(callback, params));
    }

    @Override
    public void loadBefore(KeyedDataSource.LoadParams params, LoadCallbackImpl callback) {
        // Fetches the page at params.key itself; the callback works out the key before it.
        api.getSeriesByYear(settings.getSession().token, (Integer) params.key).enqueue(new PreviousPageCallbackE(callback, params));
    }
}
