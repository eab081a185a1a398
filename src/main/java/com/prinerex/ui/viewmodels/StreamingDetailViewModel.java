/*
 * Holds the live channel screen's state. Its repositories, settings and token manager are @Inject
 * fields, null until the injector fills them, so getStreamingDetail must not run before that.
 * Details land in streamDetail, while infoLiveData and reportResult have no setter here. Both
 * static handlers only log: handleError for the details and onLoadError for the videos.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import anime.AnimeInfo;
import config.AppConfig;
import content.MediaItem;
import logging.Logger;
import managers.TokenManager;
import reports.ReportResult;
import viewmodel.ItemRepository;

/**
 * The live channel screen's view model: the channel's details, its videos (infoLiveData, filled by
 * DetailChangeObserver) and the result of a report. The repositories and stores are injected.
 */
public final class StreamingDetailViewModel extends ViewModel {
    @Inject
    public ItemRepository repository;
    /** The repository that the videos request goes through (the same kind as repository). */
    @Inject
    public ItemRepository mediaRepository;
    @Inject
    public AppConfig settingsManager;
    @Inject
    public TokenManager tokenManager;

    public final MutableLiveData<MediaItem> streamDetail = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final ji.a_2 compositeDisposable = new ji.a_2();
    /** The same disposables as compositeDisposable. */
    public final ji.a_2 disposables = compositeDisposable;

    /** Loads the channel's details (stream/show) into streamDetail. */
    public void getStreamingDetail(String id) {
        // Goes through repository, not mediaRepository, and reads the api key from settingsManager
        // at call time.
        compositeDisposable.add(repository.api.getStreamShow(id, settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread())
                .subscribe(streamDetail::setValue, error -> handleError(this, error)));
    }

    /** A failed details request: logged; the screen keeps its progress bar. */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable error) {
        // Only the message is logged, not the stack; viewModel is not read, and streamDetail keeps
        // its last value.
        Logger.LoggerInstance.log("In onError()%s", new Object[]{error.getMessage()});
    }

    /** A failed videos request: logged; the videos row stays empty. */
    public static void onLoadError(StreamingDetailViewModel viewModel, Throwable error) {
        // Logs the same line as handleError, so a videos failure and a details failure look alike
        // in the log.
        Logger.LoggerInstance.log("In onError()%s", new Object[]{error.getMessage()});
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
