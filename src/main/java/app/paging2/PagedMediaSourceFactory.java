/*
 * Creates a new PagedMediaSource from the shared api and repository on each call to a. It also
 * posts the new source to sourceLiveData, so observers can reach the latest one.
 */
package app.paging2;


import config.AppConfig;

import content.MediaItem;

import app.network.ApiService;

public final class PagedMediaSourceFactory extends x4.d_2.b_2 {

    public final androidx.lifecycle.MutableLiveData<x4.x_2<Integer, MediaItem>> sourceLiveData;
    public final ApiService api;
    public final AppConfig repository;

    public PagedMediaSourceFactory(ApiService api, AppConfig repository) {
        this.sourceLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final x4.d_2 a() {
        PagedMediaSource source = new PagedMediaSource(api, repository);
        // postValue sends the value on to the main thread asynchronously. Observers may therefore
        // get it after a returns, and back-to-back posts can leave only the last visible.
        sourceLiveData.postValue(source);
        return source;
    }
}
