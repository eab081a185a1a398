/*
 * Fetches one upcoming title by its int id, reading the api key from settings at call time, and
 * sets it on upcomingShow. repository and settingsManager are injected fields, so the injector
 * must run before loadUpcoming; the factory does that on creation.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.upcoming.UpcomingShow;
import config.AppConfig;
import logging.Logger;
import viewmodel.ItemRepository;

/**
 * An upcoming title's view model: loads it (upcoming/show) into upcomingShow; a failed request is
 * logged and changes nothing.
 */
public final class UpcomingViewModel extends ViewModel {
    @Inject
    public ItemRepository repository;
    @Inject
    public AppConfig settingsManager;

    public final MutableLiveData<UpcomingShow> upcomingShow = new MutableLiveData<>();
    public final ji.a_2 compositeDisposable = new ji.a_2();

    public void loadUpcoming(int id) {
        compositeDisposable.add(repository.api.getUpcomingShow(id, settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread())
                .subscribe(upcomingShow::setValue, error -> {
                    // Prints the stack trace as well as the log line; upcomingShow is left
                    // unchanged.
                    error.printStackTrace();
                    Logger.tree.log("In onError()%s", new Object[]{error.getMessage()});
                }));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
