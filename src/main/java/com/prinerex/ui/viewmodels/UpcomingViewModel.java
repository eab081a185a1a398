package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.ui.dialogs.MultiEventListener;
import app.upcoming.UpcomingShow;
import config.AppConfig;
import viewmodel.ItemRepository;

/**
 * An upcoming title's view model: loads it (upcoming/show) into upcomingShow; a failed request is
 * logged (MultiEventListener's default).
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
                .subscribe(upcomingShow::setValue, new MultiEventListener(this, 14)));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
