/*
 * Holds only the settings passed in and the casterQuery LiveData; it sends no request itself and
 * keeps no disposables to clear.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import config.AppConfig;

/**
 * The home's casts dialog: the list type set in {@link #casterQuery} ("allCasters"), which
 * detail.DetailFlowMapper (kind 2) turns into the casts' pages.
 */
public final class CastersViewModel extends ViewModel {
    public final AppConfig settingsManager;
    public final MutableLiveData<String> casterQuery = new MutableLiveData<>();

    public CastersViewModel(AppConfig settingsManager) {
        this.settingsManager = settingsManager;
    }
}
