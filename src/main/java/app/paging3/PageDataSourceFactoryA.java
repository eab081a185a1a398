/*
 * Builds a fresh PageDataSourceA on every create call, all sharing one ApiService and AppConfig,
 * and publishes each new source through sourceLiveData.
 */
package app.paging3;


import config.AppConfig;
import content.MediaItem;
import app.network.ApiService;

public final class PageDataSourceFactoryA extends x4.d_2.b_2 {

    public final androidx.lifecycle.MutableLiveData<x4.x_2<Integer, MediaItem>> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final ApiService api;
    public final AppConfig settings;

    public PageDataSourceFactoryA(ApiService api, AppConfig settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public x4.d_2 create() {
        x4.x_2<Integer, MediaItem> dataSource = new PageDataSourceA(api, settings);
        // postValue works from any thread; observers get only the latest of several quick
        // successive posts.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
