/*
 * Backs the series screen with requests through repository.remote, each sent with the api key from
 * settingsManager. Every load is added to compositeDisposable, which disposables aliases and
 * onCleared clears, and answers with postValue. All failures end in the static handleError:
 * directly, through b for comments, or through ErrorConsumer kind 1. The watchlist methods work on
 * the device's store, not the server.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import config.AppConfig;
import content.MediaItem;
import favorites.FavoriteResult;
import logging.Logger;
import reports.ReportResult;
import viewmodel.ItemRepository;

/**
 * The series screen's view model: the series' details, a season's episodes, the series' comments,
 * whether it is in the user's favourites on the server, and the result of a report sent from the
 * screen. Each request runs on the IO scheduler; its answer is posted to the matching LiveData.
 */
public final class SerieDetailViewModel extends ViewModel {
    public final ItemRepository repository;
    public final AppConfig settingsManager;
    public final MutableLiveData<MediaItem> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> seasonEpisodes = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> comments = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final ji.a_2 compositeDisposable = new ji.a_2();
    /** The same composite, under the name the favourites listener uses. */
    public final ji.a_2 disposables = compositeDisposable;

    public SerieDetailViewModel(ItemRepository repository, AppConfig settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** Loads the series' details (with its seasons and their episodes) into serieDetail. */
    public void loadSerie(String serieId) {
        // postValue is accepted by LiveData from any thread, so the answer may arrive on whatever
        // thread the request finishes on. If several posts come quickly, observers may see only
        // the latest.
        compositeDisposable.add(repository.remote.getSeriesShow(serieId, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).subscribe(serieDetail::postValue, error -> handleError(this, error)));
    }

    /** Loads one season's episodes into seasonEpisodes. */
    public void loadSeason(String seasonId) {
        compositeDisposable.add(repository.remote.getSeriesSeason(seasonId, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).subscribe(seasonEpisodes::postValue, error -> handleError(this, error)));
    }

    /** Loads the series' comments into comments. */
    public void loadComments(int serieId) {
        // Takes the series id as an int, unlike the string ids of the other loads.
        compositeDisposable.add(repository.remote.getSeriesDetailComments(serieId, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).subscribe(comments::postValue, error -> b(this, error)));
    }

    /** Asks the server whether the series is in the signed-in user's favourites. */
    public void checkFavorite(String serieId) {
        compositeDisposable.add(repository.remote.isSeriesFavorite(serieId)
                .g(yi.a_2.b).subscribe(favoriteStatus::postValue, error -> handleError(this, error)));
    }

    /** Keeps the series in the favourites on the device (My List when online favourites are off). */
    public void addToWatchlist(MediaItem serie) {
        // Runs bookmarkDao.insert on the calling thread and keeps no disposable, unlike
        // removeFromWatchlist.
        repository.bookmarkDao.insert(serie);
    }

    /** Takes the series out of the favourites on the device, on the IO scheduler. */
    public void removeFromWatchlist(MediaItem serie) {
        // The removal is wrapped, subscribed on yi.a_2.b and added to compositeDisposable. No
        // callbacks are passed, so nothing reports when it is done or fails.
        compositeDisposable.add(new oi.a_2(() -> repository.removeEntry(serie)).subscribeOn(yi.a_2.b).subscribe());
    }

    /** A failed request of this view model: it is logged, the screen keeps what it shows. */
    public static void handleError(SerieDetailViewModel viewModel, Throwable error) {
        // viewModel is not read. The signature lets ErrorConsumer, b and the lambdas above all
        // pass their instance the same way.
        Logger.tree.error(error);
    }

    /** The same, for the comments request. */
    public static void b(SerieDetailViewModel viewModel, Throwable error) {
        handleError(viewModel, error);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
