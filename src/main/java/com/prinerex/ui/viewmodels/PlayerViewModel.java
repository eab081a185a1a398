/*
 * Supplies the player screen with a title's details and a season's episodes. loadMediaDetails
 * subscribes by itself and sets mediaDetail. loadSeason only returns the request, so the caller
 * subscribes to it and owns it. handleError is static and takes the view model, so a shared
 * consumer can call it.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import content.MediaItem;
import repository.MediaRepository;

/**
 * The player screen's view model: the current title's details (for its side lists) and a season's
 * episodes (for the next episode).
 */
public final class PlayerViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final MutableLiveData<MediaItem> mediaDetail = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> serieDetail = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    public PlayerViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Loads a movie's details into mediaDetail. */
    public void loadMediaDetails(String id, String apiKey) {
        // The empty error lambda swallows failures, so mediaDetail keeps its previous value and
        // nothing is logged.
        disposables.add(mediaRepository.getMovieDetails(id, apiKey).g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(mediaDetail::setValue, error -> { }));
    }

    /** The episodes of a season of a series ("1") or an anime. */
    public ii.h_2<AnimeInfo> loadSeason(String type, String seasonId, String apiKey) {
        // Only the exact string "anime" picks the anime endpoint; any other type, null included,
        // goes to getSeriesSeason.
        return "anime".equals(type) ? mediaRepository.apiService.getAnimeSeason(seasonId, apiKey)
                : mediaRepository.apiService.getSeriesSeason(seasonId, apiKey);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /** A failed request of the player's (h0_2 18): only logged. */
    public static void handleError(PlayerViewModel viewModel, Throwable error) {
        dt.a_2.a.f("PlayerViewModel: %s", new Object[]{String.valueOf(error)});
    }
}
