/*
 * Every call to a creates a new PagedItemSource over the shared api and repository. It publishes
 * the source through sourceLiveData before returning it, so whoever observes the field can reach
 * the newest source.
 */
package app.paging2;


import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

public final class PagedItemSourceFactory extends x4.d_2.b_2 {

    // Receives every data source this factory creates.
    public final androidx.lifecycle.MutableLiveData<x4.x_2<Integer, MediaItem>> sourceLiveData;
    public final ApiService api;
    public final AppConfig repository;

    public PagedItemSourceFactory(ApiService api, AppConfig repository) {
        this.sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final x4.d_2 a() {
        PagedItemSource source = new PagedItemSource(api, repository);
        // postValue delivers on the main thread after a returns. When several values are posted
        // before delivery, only the last one reaches observers.
        sourceLiveData.postValue(source);
        return source;
    }
}
