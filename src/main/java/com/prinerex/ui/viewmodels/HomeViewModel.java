/*
 * Loads the home screen's rows and sends title requests. Each is one request tracked in
 * disposables whose answer is set into a LiveData field; failures are logged and leave the field
 * as it was. result and commentResult are one object, so observers of either see every answer.
 * onCleared clears disposables.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import app.network.ApiService;
import config.AppConfig;
import logging.Logger;
import suggestions.SuggestResult;

/**
 * The home screen's view model: its rows (featured, top ten, latest movies, popular movies,
 * series, animes, latest episodes, popular casts...), one list each in the AnimeInfo that the
 * server's home endpoint answers. It also sends the home's title requests (suggest).
 */
public final class HomeViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    public final MutableLiveData<AnimeInfo> home = new MutableLiveData<>();
    /** The server's answer to the last title request. */
    public final MutableLiveData<SuggestResult> commentResult = new MutableLiveData<>();
    /** commentResult, under the name the request dialog's other caller gives it. */
    public final MutableLiveData<SuggestResult> result = commentResult;
    public final ji.a_2 disposables = new ji.a_2();

    public HomeViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    /** Loads the home rows into {@link #home}. */
    public void fetchHome() {
        // Each call sends a new request, with the api key read from settings at call time.
        disposables.add(api.getMobileMedia(settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(home::setValue, throwable -> onLoadError(this, throwable)));
    }

    /** Requests a title: the requester's name (or email) and the request's text. */
    public void addComment(String name, String message) {
        // name and message go to suggestContent as given, after the api key. The answer replaces
        // commentResult, and a failure leaves the last answer in place.
        disposables.add(api.suggestContent(settingsManager.getSettings().apiKey, name, message)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(commentResult::setValue, throwable -> onLoadError(this, throwable)));
    }

    /** Same as addComment. */
    public void createProfile(String name, String message) {
        addComment(name, message);
    }

    /** A failed load is logged; the rows keep what they show. */
    public static void onLoadError(HomeViewModel viewModel, Throwable throwable) {
        // Only the message is logged, through log rather than error.
        Logger.LoggerInstance.log("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
