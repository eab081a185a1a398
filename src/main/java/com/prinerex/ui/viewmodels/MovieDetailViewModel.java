/*
 * Loads the movie screen's data. Each get or load method sends one request through the
 * repository's remote or api, tracks it in disposables and puts the answer into its own LiveData
 * field; failures are only logged through handleError. Local favourites change by passing
 * repository.add or removeItem in a lambda to oi.a_2, also tracked. repository, mediaRepository
 * and authRepository are one object under three names, as are disposables and compositeDisposable,
 * so onCleared clears everything added under either name.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import anime.AnimeInfo;
import cast.SeasonList;
import config.AppConfig;
import content.MediaItem;
import downloads.DownloadProgress;
import favorites.FavoriteResult;
import reports.ReportResult;
import viewmodel.ItemRepository;

/**
 * The movie details screen's view model: the movie's details, its related movies, its cast from
 * the TMDB-style credits, its comments, and the result of a report; the local favourites go
 * through the repository's database. The cast details screen uses seasonsData for a person's
 * external ids.
 */
public final class MovieDetailViewModel extends ViewModel {
    public final ItemRepository repository;
    /** The same repository as repository, under the names the details screens use. */
    public final ItemRepository mediaRepository;
    public final ItemRepository authRepository;
    public final AppConfig settingsManager;
    public final MutableLiveData<MediaItem> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> relatedData = new MutableLiveData<>();
    public final MutableLiveData<SeasonList> castsData = new MutableLiveData<>();
    public final MutableLiveData<SeasonList> seasonsData = new MutableLiveData<>();
    /** The cast member page's details, the id whose filmography pages (paged by DetailFlowMapper 3) and its total. */
    public final MutableLiveData<cast.CastInfo> castDetail = new MutableLiveData<>();
    public final MutableLiveData<String> castIdData = new MutableLiveData<>();
    public final MutableLiveData<String> filmography = new MutableLiveData<>();
    public final MutableLiveData<AnimeInfo> comments = new MutableLiveData<>();
    /** The comments as they stand after a delete. */
    public final MutableLiveData<AnimeInfo> deleteCommentResult = new MutableLiveData<>();
    public final MutableLiveData<FavoriteResult> favoriteData = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportLiveData = new MutableLiveData<>();
    /** Where the user stopped watching the movie, as the server keeps it. */
    public final MutableLiveData<DownloadProgress> resumeData = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();
    /** The same disposables as disposables. */
    public final ji.a_2 compositeDisposable = disposables;

    public MovieDetailViewModel(ItemRepository repository, AppConfig settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.authRepository = repository;
        this.settingsManager = settingsManager;
    }

    /**
     * Read at each call, so a key changed in settings is used by the next request; getCasts uses
     * the separate TMDB key instead.
     */
    private String apiKey() {
        return settingsManager.getSettings().apiKey;
    }

    /** Loads a cast member's details (cast/detail) into castDetail. */
    public void getCastDetail(String id) {
        // Unlike the other loads, this one goes through repository.api with subscribeOn and
        // observeOn and sets castDetail with setValue. The rest use repository.remote and
        // postValue.
        disposables.add(repository.api.getCastDetail(id, apiKey())
                .subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread())
                .subscribe(castDetail::setValue, error -> handleError(this, error)));
    }

    /** Loads the movie's details into movieDetailMutableLiveData. */
    public void getMovieDetails(String id) {
        // postValue lets the answer arrive from any thread. If two answers are posted close
        // together, observers may see only the latest.
        disposables.add(repository.remote.getMediaDetail(id, apiKey()).g(yi.a_2.b)
                .subscribe(movieDetailMutableLiveData::postValue, error -> handleError(this, error)));
    }

    /** Loads the resume position that the server keeps for the movie into resumeData. */
    public void getResume(String id) {
        // If this request fails, resumeData keeps any earlier value, since handleError writes
        // nothing.
        disposables.add(repository.remote.getMovieResume(id, apiKey()).g(yi.a_2.b)
                .subscribe(resumeData::postValue, error -> handleError(this, error)));
    }

    /** Loads the movies related to the movie into relatedData. */
    public void getRelated(int id) {
        disposables.add(repository.remote.getRelatedMedia(id, apiKey()).g(yi.a_2.b)
                .subscribe(relatedData::postValue, error -> handleError(this, error)));
    }

    /** Loads the movie's cast from the TMDB-style credits into castsData. */
    public void getCasts(int tmdbId) {
        // The id here is tmdbId and the key is getTmdbApiKey(), not apiKey(); both must be set for
        // this request.
        disposables.add(repository.remote.getMovieCredits(tmdbId, settingsManager.getSettings().getTmdbApiKey())
                .g(yi.a_2.b).subscribe(castsData::postValue, error -> handleError(this, error)));
    }

    /** Whether the signed-in user has the movie in their list on the server, into favoriteData. */
    public void checkFavorite(String id) {
        // No api key is passed here, unlike the other remote loads.
        disposables.add(repository.remote.isMovieFavorite(id).g(yi.a_2.b)
                .subscribe(favoriteData::postValue, error -> handleError(this, error)));
    }

    /** Loads the movie's comments into comments. */
    public void loadComments(int id) {
        disposables.add(repository.remote.getMediaComments(id, apiKey()).g(yi.a_2.b)
                .subscribe(comments::postValue, error -> handleError(this, error)));
    }

    /** After one of its comments was deleted, loads the movie's comments again into deleteCommentResult. */
    public void deleteComment(int movieId) {
        // Sends the same request as loadComments. Only the field written differs, so observers of
        // comments are not told of this reload.
        disposables.add(repository.remote.getMediaComments(movieId, apiKey()).g(yi.a_2.b)
                .subscribe(deleteCommentResult::postValue, error -> handleError(this, error)));
    }

    /** Adds the movie to the favourites kept on the device. */
    public void addFavorite(MediaItem movie) {
        // repository.add is called from the lambda given to oi.a_2, not directly here, and what
        // .a() returns is tracked in disposables. No LiveData reports the outcome, and
        // favoriteData is not changed.
        disposables.add(new oi.a_2(() -> repository.add(movie)).d(yi.a_2.b).a());
    }

    /** Removes the movie from the favourites kept on the device. */
    public void removeFavorite(MediaItem movie) {
        // Same shape as addFavorite, with repository.removeItem.
        disposables.add(new oi.a_2(() -> repository.removeItem(movie)).d(yi.a_2.b).a());
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void handleError(MovieDetailViewModel viewModel, Throwable error) {
        // Logs String.valueOf(error), which gives the error's class name and message, rather than
        // the message alone.
        dt.a_2.a.f("MovieDetailViewModel: %s", new Object[]{String.valueOf(error)});
    }

    /** Same as handleError. */
    public static void b(MovieDetailViewModel viewModel, Throwable error) {
        handleError(viewModel, error);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
