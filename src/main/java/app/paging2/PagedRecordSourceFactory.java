/*
 * On each call to a, builds a new PagedRecordSource over the shared api and repository, posts it
 * to sourceLiveData, and returns it.
 */
package app.paging2;


import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

public final class PagedRecordSourceFactory extends x4.d_2.b_2 {

    public final androidx.lifecycle.MutableLiveData<x4.x_2<Integer, MediaItem>> sourceLiveData;
    public final ApiService api;
    public final AppConfig repository;

    public PagedRecordSourceFactory(ApiService api, AppConfig repository) {
        this.sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final x4.d_2 a() {
        PagedRecordSource source = new PagedRecordSource(api, repository);
        // postValue delivers on the main thread after a returns. If two sources are posted before
        // delivery, observers see only the second.
        sourceLiveData.postValue(source);
        return source;
    }
}
