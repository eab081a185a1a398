/*
 * Turns typed queries into a paged search list. search trims the text and puts it in query.
 * searchResults maps each query to a new list from SearchDataSourceFactory, or to an empty
 * LiveData for the empty string that clear sets. refresh sets the current query again, and clear
 * also resets resultsLiveData.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import config.AppConfig;
import content.MediaItem;
import paging.SearchDataSourceFactory;
import x4.LivePagedListBuilder;
import x4.a0_2;

/**
 * The search screen's view model: the titles whose title holds the query, paged from the server.
 * An empty (or blank) query is never searched: it leaves the results as they are.
 */
public final class SearchViewModel extends ViewModel {
    public final AppConfig settingsManager;
    /** The query last searched. */
    public final MutableLiveData<String> query = new MutableLiveData<>();
    /** The results of the query last searched, following {@link #query}. */
    public final LiveData<a0_2<MediaItem>> searchResults;
    /** The results that the clear button shows: none once cleared. */
    public final MutableLiveData<AnimeInfo> resultsLiveData = new MutableLiveData<>();

    public SearchViewModel(AppConfig settingsManager) {
        this.settingsManager = settingsManager;
        // The empty branch gives a MutableLiveData that never gets a value, so nothing is listed
        // after clear. text is never null here, since search, refresh and clear only set non-null
        // strings.
        searchResults = androidx.lifecycle.h1_2.c(query, text -> text.isEmpty() ? new MutableLiveData<>()
                : new LivePagedListBuilder<Integer, MediaItem>(new SearchDataSourceFactory(text, settingsManager), GenresViewModel.PAGE_SIZE).build());
    }

    /** Searches for the query; an empty or blank one changes nothing. */
    public void search(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        // Example: "  dune " is stored as "dune", while "   " has already returned above, leaving
        // query and the results untouched.
        query.setValue(text.trim());
    }

    /** Runs the query last searched again (a new first page); does nothing before a search. */
    public void refresh() {
        // Before any search, query is null and nothing happens. After clear it holds the empty
        // string, which refresh sets again.
        if (query.getValue() != null) {
            query.setValue(query.getValue());
        }
    }

    /** Forgets the query and its results. */
    public void clear() {
        query.setValue("");
        resultsLiveData.setValue(new AnimeInfo());
    }
}
