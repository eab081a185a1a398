/*
 * Pages the live channels three ways. categoryItems is built once in the constructor and makes a
 * new NetworkPageSourceFactory list for each category id that selectedCategory delivers. byType
 * builds a new list on every call, so a caller should keep the one it observes. fetchCategories
 * loads the categories into categories on each call and logs a failure.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.model.Classification;
import app.network.ApiService;
import app.paging2.PagedTypeSourceFactory;
import app.paging4.NetworkPageSourceFactory;
import config.AppConfig;
import content.MediaItem;
import logging.Logger;
import x4.LivePagedListBuilder;
import x4.a0_2;

/**
 * The live channels' view model: the categories, the channels of the category picked and the
 * lists by type ({@link #type}, e.g. "streaming" for every channel), each paged from the server.
 */
public final class StreamingGenresViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    /** The list type that GenreFilter pages through. */
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final MutableLiveData<Classification> categories = new MutableLiveData<>();
    /** The id of the category picked, as a string. */
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    /** The channels of the category picked, following {@link #selectedCategory}. */
    public final LiveData<a0_2<MediaItem>> categoryItems;
    public final ji.a_2 disposables = new ji.a_2();

    public StreamingGenresViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
        // The category id is passed on as the string that was set, for example "12"; setting
        // selectedCategory is what starts a category's paging.
        categoryItems = androidx.lifecycle.h1_2.c(selectedCategory, categoryId -> new LivePagedListBuilder<Integer, MediaItem>(
                new NetworkPageSourceFactory(categoryId, settingsManager), GenresViewModel.PAGE_SIZE).build());
    }

    /** Loads the live categories into {@link #categories}. */
    public void fetchCategories() {
        // A failure is logged by its message only, and categories keeps its last value.
        disposables.add(api.getCategoriesList(settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(categories::setValue, throwable -> Logger.LoggerInstance.log("In onError()%s", throwable.getMessage())));
    }

    /** The list of one type, paged. */
    public LiveData<a0_2<MediaItem>> byType(String listType) {
        // Nothing is cached: two calls with "streaming" give two separate LiveData objects, each
        // with its own source factory.
        return new LivePagedListBuilder<Integer, MediaItem>(new PagedTypeSourceFactory(api, settingsManager, listType), GenresViewModel.PAGE_SIZE).build();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
