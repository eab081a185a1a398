/*
 * Serves the anime details screen. Each load method sends one request, adds it to disposables and
 * writes the answer into one LiveData field that the screens observe, while failures go only to
 * the log through onLoadError. Resume positions come back as the repository's own results instead
 * of a field. The episode list is paged: seasonEpisodes builds a paged LiveData whose factory
 * makes an EpisodesSource, which fetches pages with getAnimeSeasons and works out the neighbouring
 * page keys. onCleared clears disposables, the set every load method adds to.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import anime.AnimeInfo;
import cast.SeasonList;
import config.AppConfig;
import content.MediaItem;
import downloads.DownloadProgress;
import episodes.Episode;
import episodes.EpisodePage;
import reports.ReportResult;
import repository.CastRepository;
import repository.MediaRepository;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The anime details screen's view model: the anime, its comments, the episodes of the season
 * picked (a page at a time), resume positions, reports and the local anime favourites.
 */
public final class AnimeViewModel extends ViewModel {
    /** Episodes in a page of a season's list. */
    static final int EPISODES_PAGE_SIZE = 10;

    public final AppConfig settingsManager;
    public final MediaRepository mediaRepository;
    public final CastRepository castRepository;
    /** The repository whose remote api sends reports. */
    public final ItemRepository repository;
    /** The anime's details, and the device's anime favourites (its analytics DAO). */
    public final SearchRequestHolder searchRequest;
    /** Requests that end with this view model; compositeDisposable is the same set. */
    public final ji.a_2 disposables = new ji.a_2();
    public final ji.a_2 compositeDisposable = disposables;

    public final MutableLiveData<MediaItem> animeDetail = new MutableLiveData<>();
    /** The anime's comments, as the details screen shows them below its header. */
    public final MutableLiveData<AnimeInfo> animeComments = new MutableLiveData<>();
    /** The anime's comments, as the comments dialog lists them (loadComments). */
    public final MutableLiveData<AnimeInfo> comments = new MutableLiveData<>();
    public final MutableLiveData<SeasonList> credits = new MutableLiveData<>();
    /**
     * Written only by deleteComment, with a fresh load of the comments, and kept apart from
     * comments and animeComments.
     */
    public final MutableLiveData<AnimeInfo> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    /** The picked season's id (the details screen's spinner). */
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();
    /** The picked season's number (the episodes fragment's spinner). */
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();

    /**
     * castRepository is not passed in but built from mediaRepository's apiService and the same
     * settings, so both repositories send their requests through that one api service.
     */
    public AnimeViewModel(AppConfig settingsManager, MediaRepository mediaRepository, ItemRepository repository,
                          SearchRequestHolder searchRequest) {
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.castRepository = new CastRepository(mediaRepository.apiService, settingsManager);
        this.repository = repository;
        this.searchRequest = searchRequest;
    }

    /** Loads (or reloads) the anime's details into animeDetail. */
    public void loadDetails(String id) {
        // Each call adds a new request to disposables and never replaces a pending one. If two ids
        // are loaded back to back, whichever answer arrives last stays in animeDetail. A failure
        // leaves animeDetail as it was.
        disposables.add(searchRequest.getAnime(id).g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(animeDetail::setValue, error -> onLoadError(this, error)));
    }

    /** Loads the anime's comments into comments. */
    public void loadComments(int id) {
        // The api key is read from settings at each call, so a key changed in settings is used by
        // the next load.
        disposables.add(mediaRepository.apiService.getAnimeDetailComments(id, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(comments::setValue, error -> onLoadError(this, error)));
    }

    /** After one of its comments was deleted, loads the anime's comments again into deleteResult. */
    public void deleteComment(int animeId) {
        // Sends the same request as loadComments, but the answer lands in deleteResult, so
        // observers of comments are not told of this reload.
        disposables.add(mediaRepository.apiService.getAnimeDetailComments(animeId, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a())
                .subscribe(deleteResult::setValue, error -> onLoadError(this, error)));
    }

    /** The resume position saved on this device for an episode. */
    public LiveData<DownloadProgress> getResume(int episodeId) {
        // Returns the repository's LiveData as is; nothing is added to disposables here.
        return mediaRepository.getLocalResume(episodeId);
    }

    /** The resume position the server holds for an episode. */
    public ii.h_2<DownloadProgress> fetchResume(String episodeId, String apiKey) {
        // The apiKey comes from the caller rather than from settings. The repository's result is
        // returned as is, with nothing added to disposables.
        return mediaRepository.getRemoteResume(episodeId, apiKey);
    }

    /** Takes the anime off the device's favourites (the online copy is the server's). */
    public void removeAnime(MediaItem anime) {
        // Calls searchRequest.analytics.delete directly; no request is tracked in disposables and
        // nothing reports back to a LiveData.
        searchRequest.analytics.delete(anime);
    }

    /** The episodes of a season, loaded a page at a time as the list is read. */
    public LiveData<x4.a0_2<Episode>> seasonEpisodes(String seasonId) {
        // Each call builds a new factory and a new paged LiveData, so calling it again for the
        // same season gives a separate list whose first load asks page 1 again. The builder gets
        // EPISODES_PAGE_SIZE (10).
        return new x4.LivePagedListBuilder<>(new EpisodesSourceFactory(this, seasonId), EPISODES_PAGE_SIZE).build();
    }

    /** A failed request: logged, and the screen keeps what it shows. */
    public static void onLoadError(AnimeViewModel viewModel, Throwable error) {
        // Only error.getMessage() is handed to the log, not the stack, and every LiveData field
        // keeps its last value.
        dt.a_2.a.f("In onError()%s", error.getMessage());
    }

    /**
     * Delegates to onLoadError, so both log the same line.
     */
    public static void handleError(AnimeViewModel viewModel, Throwable error) {
        onLoadError(viewModel, error);
    }

    /**
     * Also delegates to onLoadError.
     */
    public static void b(AnimeViewModel viewModel, Throwable error) {
        onLoadError(viewModel, error);
    }

    @Override
    protected void onCleared() {
        // Clears only what the load methods added. fetchResume's result and EpisodesSource's page
        // calls are never put in this set.
        disposables.clear();
    }

    /** Builds a source of one season's episodes each time the list is built. */
    static final class EpisodesSourceFactory extends x4.d_2.b_2<Integer, Episode> {
        final AnimeViewModel viewModel;
        final String seasonId;

        EpisodesSourceFactory(AnimeViewModel viewModel, String seasonId) {
            this.viewModel = viewModel;
            this.seasonId = seasonId;
        }

        @Override
        public x4.d_2<Integer, Episode> a() {
            // Returns a new EpisodesSource on every call; the sources share only the view model
            // and the season id.
            return new EpisodesSource(viewModel, seasonId);
        }
    }

    /**
     * Pages of a season's episodes from animes/seasons, keyed by page number: the first load asks
     * page 1, later loads the page after or before; a page past the last has no key.
     */
    static final class EpisodesSource extends x4.x_2<Integer, Episode> {
        final AnimeViewModel viewModel;
        final String seasonId;

        EpisodesSource(AnimeViewModel viewModel, String seasonId) {
            this.viewModel = viewModel;
            this.seasonId = seasonId;
        }

        /**
         * Fetches one page of the season. Only when response.a.q holds and response.b is not null
         * does it hand the episodes and the neighbouring keys to handler; otherwise, or on
         * failure, handler is never called.
         */
        private void load(int page, PageHandler handler) {
            viewModel.mediaRepository.apiService.getAnimeSeasons(seasonId, viewModel.settingsManager.getSettings().apiKey, page)
                    .w(new at.d_2<EpisodePage>() {
                        @Override
                        public void a(at.b_2<EpisodePage> call, Throwable throwable) {
                            // A failed call is only logged, so the paging callback gets no answer
                            // for that page.
                            onLoadError(viewModel, throwable);
                        }

                        @Override
                        public void b(at.b_2<EpisodePage> call, at.d0_2<EpisodePage> response) {
                            if (response.a.q && response.b != null) {
                                EpisodePage body = response.b;
                                // Missing data becomes an empty list, so the callback still
                                // receives a list.
                                List<Episode> episodes = body.getData() == null ? new ArrayList<>() : body.getData();
                                // Without a last page, the current page counts as the last, so no
                                // next key follows it.
                                int last = body.getLastPage() == null ? page : body.getLastPage();
                                // With lastPage 3 and page 2, next is 3 and previous is 1. Page 3
                                // gives next null, which ends forward loads. Page 1 gives previous
                                // null.
                                handler.page(episodes, page < last ? page + 1 : null, page > 1 ? page - 1 : null);
                            }
                        }
                    });
        }

        private interface PageHandler {
            void page(List<Episode> episodes, Integer next, Integer previous);
        }

        @Override
        public void e(x4.x_2.c_2 params, x4.z_2 callback) {
            // Always asks page 1, ignoring params, and hands on only the next key.
            load(1, (episodes, next, previous) -> callback.a(episodes, next));
        }

        @Override
        public void c(x4.x_2.d_2 params, x4.y_2 callback) {
            // Loads the page keyed by params.a and hands on the next key, which callback.a takes
            // before the episodes.
            load((Integer) params.a, (episodes, next, previous) -> callback.a(next, episodes));
        }

        @Override
        public void d(x4.x_2.d_2 params, x4.y_2 callback) {
            // Loads the same way but hands on the previous key, which is null once page 1 is
            // reached.
            load((Integer) params.a, (episodes, next, previous) -> callback.a(previous, episodes));
        }
    }
}
