package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ApiService;
import app.paging2.PagedTypeSourceFactory;
import config.AppConfig;
import content.MediaItem;
import x4.LivePagedListBuilder;
import x4.a0_2;

/**
 * The home's movie list dialogs' view model: the list of the type set in {@link #listType} (e.g.
 * "latestseries", "popularmovies", "trending", "new"), paged from the server.
 */
public final class MoviesListViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    private LiveData<a0_2<MediaItem>> movies;

    public MoviesListViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    /** The list of the type last set in {@link #listType}, paged. */
    public LiveData<a0_2<MediaItem>> getMovies() {
        if (movies == null) {
            movies = androidx.lifecycle.h1_2.c(listType, type -> new LivePagedListBuilder<Integer, MediaItem>(
                    new PagedTypeSourceFactory(api, settingsManager, type), GenresViewModel.PAGE_SIZE).build());
        }
        return movies;
    }
}
