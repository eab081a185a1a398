/*
 * Loads the server's networks list on each fetchNetworks call and hands it to networks. The answer
 * and the failure go to two prebuilt consumers instead of lambdas. The request is added to
 * disposables, which onCleared clears.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.model.Classification;
import app.network.ApiService;
import config.AppConfig;

/**
 * The networks' view model: the list of networks (companies) from the server. The list is handed
 * to {@link #networks} (com.applovin.exoplayer2.a.o_2 14) and a failed load is logged
 * (com.applovin.exoplayer2.a.o0_2).
 */
public final class NetworksViewModel extends ViewModel {
    public final ApiService api;
    public final AppConfig settingsManager;
    public final MutableLiveData<Classification> networks = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    public NetworksViewModel(ApiService api, AppConfig settingsManager) {
        this.api = api;
        this.settingsManager = settingsManager;
    }

    /** Loads the networks into {@link #networks}. */
    public void fetchNetworks() {
        // The api key is read from settingsManager at each call, so a key saved later is used by
        // the next fetch.
        disposables.add(api.getNetworksList(settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO)
                .subscribe(new com.applovin.exoplayer2.a.o_2(networks, 14), new com.applovin.exoplayer2.a.o0_2(this, 1)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
