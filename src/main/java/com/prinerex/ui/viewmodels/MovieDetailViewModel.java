package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import cast.CastInfo;
import cast.SeasonList;
import config.AppConfig;
import logging.Logger;
import viewmodel.ItemRepository;

/**
 * The view model of the movie screen, which the cast member's page shares: the cast member's
 * details, their social ids (seasonsData), the id whose filmography pages (castIdData, paged by
 * DetailFlowMapper 3) and the filmography's total (filmography).
 */
public final class MovieDetailViewModel extends ViewModel {
    @Inject
    public ItemRepository repository;
    @Inject
    public AppConfig settingsManager;

    public final MutableLiveData<CastInfo> castDetail = new MutableLiveData<>();
    public final MutableLiveData<String> castIdData = new MutableLiveData<>();
    public final MutableLiveData<SeasonList> seasonsData = new MutableLiveData<>();
    /** The filmography's total, as the server reports it with the first page. */
    public final MutableLiveData<String> filmography = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();
    /** The same disposables as disposables. */
    public final ji.a_2 compositeDisposable = disposables;

    /** Loads a cast member's details (cast/detail) into castDetail. */
    public void getCastDetail(String id) {
        disposables.add(repository.api.getCastDetail(id, settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread())
                .subscribe(castDetail::setValue, error -> handleError(this, error)));
    }

    /** A failed request: logged; the screen keeps what it shows. */
    public static void handleError(MovieDetailViewModel viewModel, Throwable error) {
        Logger.LoggerInstance.log("In onError()%s", new Object[]{error.getMessage()});
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
