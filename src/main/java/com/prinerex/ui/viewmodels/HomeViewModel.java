package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import app.network.ApiService;
import config.AppConfig;
import logging.Logger;

/**
 * The home screen's view model: its rows (featured, top ten, latest movies, popular movies,
 * series, animes, latest episodes, popular casts...), one list each in the AnimeInfo that the
 * server's home endpoint answers.
 */
public final class HomeViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    public final MutableLiveData<AnimeInfo> home = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    public HomeViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    /** Loads the home rows into {@link #home}. */
    public void fetchHome() {
        disposables.add(api.getMobileMedia(settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(home::setValue, throwable -> onLoadError(this, throwable)));
    }

    /** A failed load is logged; the rows keep what they show. */
    public static void onLoadError(HomeViewModel viewModel, Throwable throwable) {
        Logger.LoggerInstance.log("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
