/*
 * Holds the paged lists for the genres screen and the home dialogs. The ten sort-order lists are
 * built once in the constructor and kept for the view model's life. The type and genre lists are
 * derived from a LiveData holding the choice. Every list uses a source factory given the api and
 * the settings, with PAGE_SIZE items a page. The genre list is a single request into genres,
 * tracked in disposables, which onCleared clears; failures are only logged.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.GenreSelectionMapper;
import app.media.model.Classification;
import app.network.ApiService;
import app.paging2.PagedCommentSourceFactory;
import app.paging2.PagedFeedSourceFactory;
import app.paging2.PagedGenreSourceFactory;
import app.paging2.PagedItemSourceFactory;
import app.paging2.PagedMediaSourceFactory;
import app.paging2.PagedRecordSourceFactory;
import app.paging2.PagedTypeSourceFactory;
import app.paging3.PageDataSourceFactoryA;
import app.paging3.PageDataSourceFactoryB;
import app.paging3.PageDataSourceFactoryC;
import app.paging3.PageDataSourceFactoryD;
import app.paging3.PageDataSourceFactoryE;
import config.AppConfig;
import content.MediaItem;
import logging.Logger;
import x4.LivePagedListBuilder;
import x4.a0_2;

/**
 * The genres screen's and the home's list dialogs' view model: the genre list, the movies (and
 * series) in each sort order (all, latest added, rating, year, views), the movies of the selected
 * genre, and the lists by type ({@link #type}, {@link #query}) that the home's dialogs show. Each
 * list is paged from the server as it is scrolled.
 */
public final class GenresViewModel extends ViewModel {
    /** Items a page. */
    public static final int PAGE_SIZE = 12;

    public final ApiService api;
    public final AppConfig settingsManager;
    public final MutableLiveData<Classification> genres = new MutableLiveData<>();
    /** The id of the genre picked, as a string. */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    /** The list type that {@link #getResults()} pages through. */
    public final MutableLiveData<String> type = new MutableLiveData<>();
    /** The list type that GenresMapper pages through. */
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final LiveData<a0_2<MediaItem>> allItems;
    public final LiveData<a0_2<MediaItem>> latestItems;
    public final LiveData<a0_2<MediaItem>> ratingItems;
    public final LiveData<a0_2<MediaItem>> yearItems;
    public final LiveData<a0_2<MediaItem>> viewsItems;
    public final LiveData<a0_2<MediaItem>> seriesAllItems;
    public final LiveData<a0_2<MediaItem>> seriesLatestItems;
    public final LiveData<a0_2<MediaItem>> seriesRatingItems;
    public final LiveData<a0_2<MediaItem>> seriesYearItems;
    public final LiveData<a0_2<MediaItem>> seriesViewsItems;
    /**
     * Set on the first getResults call and reused afterwards, so every caller shares one LiveData.
     */
    private LiveData<a0_2<MediaItem>> results;
    public final ji.a_2 disposables = new ji.a_2();

    /**
     * Each of the ten lists gets its own factory, built from the same api and settings, and
     * PAGE_SIZE (12). They are kept in final fields, so screens that reuse this view model see the
     * same list objects.
     */
    @SuppressWarnings("unchecked")
    public GenresViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
        allItems = new LivePagedListBuilder<Integer, MediaItem>(new PagedItemSourceFactory(api, settingsManager), PAGE_SIZE).build();
        latestItems = new LivePagedListBuilder<Integer, MediaItem>(new PagedRecordSourceFactory(api, settingsManager), PAGE_SIZE).build();
        ratingItems = new LivePagedListBuilder<Integer, MediaItem>(new PagedFeedSourceFactory(api, settingsManager), PAGE_SIZE).build();
        yearItems = new LivePagedListBuilder<Integer, MediaItem>(new PagedMediaSourceFactory(api, settingsManager), PAGE_SIZE).build();
        viewsItems = new LivePagedListBuilder<Integer, MediaItem>(new PagedCommentSourceFactory(api, settingsManager), PAGE_SIZE).build();
        seriesAllItems = new LivePagedListBuilder<Integer, MediaItem>(new PageDataSourceFactoryA(api, settingsManager), PAGE_SIZE).build();
        seriesLatestItems = new LivePagedListBuilder<Integer, MediaItem>(new PageDataSourceFactoryB(api, settingsManager), PAGE_SIZE).build();
        seriesRatingItems = new LivePagedListBuilder<Integer, MediaItem>(new PageDataSourceFactoryC(api, settingsManager), PAGE_SIZE).build();
        seriesViewsItems = new LivePagedListBuilder<Integer, MediaItem>(new PageDataSourceFactoryD(api, settingsManager), PAGE_SIZE).build();
        seriesYearItems = new LivePagedListBuilder<Integer, MediaItem>(new PageDataSourceFactoryE(api, settingsManager), PAGE_SIZE).build();
    }

    /** Loads the genre list into {@link #genres}. */
    public void fetchGenres() {
        // The api key is read from settings at call time. A failure leaves genres as it was, since
        // onError only logs.
        disposables.add(api.getGenresList(settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(genres::setValue, this::onError));
    }

    /** The same as {@link #fetchGenres()}, as the search screen asks for it. */
    public void loadGenres() {
        fetchGenres();
    }

    /** The list of the type last set in {@link #type}, paged. */
    public LiveData<a0_2<MediaItem>> getResults() {
        if (results == null) {
            // The result of h1_2.c over type and byType is cached here, so later calls return the
            // same LiveData rather than a new one.
            results = androidx.lifecycle.h1_2.c(type, this::byType);
        }
        return results;
    }

    /** The list of one type (e.g. "topteen"), paged. */
    public LiveData<a0_2<MediaItem>> byType(String listType) {
        // Every call builds a new factory and a new paged LiveData; nothing is cached here.
        return new LivePagedListBuilder<Integer, MediaItem>(new PagedTypeSourceFactory(api, settingsManager, listType), PAGE_SIZE).build();
    }

    /** The movies of the genre with this id, paged. */
    public LiveData<a0_2<MediaItem>> byGenre(String genreId) {
        // Integer.valueOf throws NumberFormatException before any list is built when genreId is
        // not a decimal integer: "12" works, while null or "abc" throws.
        return new LivePagedListBuilder<Integer, MediaItem>(new PagedGenreSourceFactory(api, settingsManager, Integer.valueOf(genreId)), PAGE_SIZE).build();
    }

    /** The movies of the selected genre, following {@link #selectedGenre}. */
    public LiveData<a0_2<MediaItem>> getGenreItems() {
        // Unlike getResults, this builds a new LiveData on each call. GenreSelectionMapper
        // receives this view model and the value 1.
        return androidx.lifecycle.h1_2.c(selectedGenre, new GenreSelectionMapper(this, 1));
    }

    private void onError(Throwable throwable) {
        // Logs only the message through Logger; genres keeps its last value.
        Logger.LoggerInstance.error("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        // Only the genre request sits in disposables; the paged lists are not tracked there.
        disposables.clear();
    }
}
