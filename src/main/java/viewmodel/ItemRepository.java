package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.model.Classification;
import content.MediaInfo2;
import content.MediaItem;
import dao.BookmarkDao;
import dao.HistoryDao;
import dao.ItemDao;
import dao.MediaItemDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import dispatch.Dispatcher;
import downloads.DownloadProgress;
import app.network.ApiService;
import config.AppConfig;
import util.Clock;

/**
 * Fields that are not final are assigned by the factory after construction. Until then session is
 * null, and any method that reads the current user throws.
 */
public final class ItemRepository {

    public ApiService api;
    public String userId;
    public ApiService preferences;
    public Dispatcher config;
    public ApiService analytics;
    public Clock clock;
    public ApiService local;
    public AppConfig session;
    public ApiService secondaryApi;
    public ApiService cache;

    public final MediaItemDao database;

    public final ItemDao itemDao;
    public final HistoryDao historyDao;
    public final SettingsDao settingsDao;

    public final SyncDao syncDao;

    public final SearchDao searchDao;

    public final BookmarkDao bookmarkDao;

    /** The device's anime favourites (the same DAO as searchDao). */
    public final SearchDao animeFavorites;

    public final ApiService remote;
    /** The same service as remote, under the names the details screens use. */
    public final ApiService apiService;
    public final ApiService tmdbService;
    /** The same favourites table as database, under the names the details screens use. */
    public final MediaItemDao favoritesDao;
    public final MediaItemDao movieFavorites;
    public final MediaItemDao mediaDao;
    /** The same settings store as session (the factory sets both). */
    public AppConfig settingsManager;


    /**
     * mediaApi becomes remote, which every network call in this class uses. remoteCacheDataSource
     * becomes local, and the factory later replaces it.
     */
    public ItemRepository(MediaItemDao database, ItemDao mediaItemDao,
                          ApiService mediaApi, ApiService remoteCacheDataSource,
                          HistoryDao historyDao, SyncDao exportProvider
            , SettingsDao settingsDao, BookmarkDao bookmarkDao,
                          SearchDao searchDao, Clock clock) {
        new MutableLiveData<>();
        this.database = database;
        this.itemDao = mediaItemDao;
        this.historyDao = historyDao;
        syncDao = exportProvider;
        remote = mediaApi;
        apiService = mediaApi;
        tmdbService = mediaApi;
        favoritesDao = database;
        movieFavorites = database;
        mediaDao = database;
        local = remoteCacheDataSource;
        this.clock = clock;
        this.settingsDao = settingsDao;
        this.bookmarkDao = bookmarkDao;
        this.searchDao = searchDao;
        this.animeFavorites = searchDao;
    }


    /**
     * The name is read before the delete, so a null bookmark throws before the DAO is reached.
     */
    public final void removeEntry(MediaItem mediaBookmark) {
        dt.a_2.a.f("Removing %s to database",
                new Object[]{mediaBookmark.getName()});
        bookmarkDao.delete(mediaBookmark);
    }

    /**
     * The name is read before the delete, so a null item throws before the DAO is called.
     */
    public final void removeItem(MediaItem data) {
        dt.a_2.a.f("Removing %s to database",
                new Object[]{data.getName()});
        database.delete(data);
    }

    /**
     * session must already be set, because the request uses the current user's id.
     */
    public final ii.h_2<Classification> fetchCurrentUser() {
        return remote.getGenresList(session.getSettings().apiKey);
    }

    public final ii.h_2<DownloadProgress> findDetails(String requestKey, String titleId) {
        return remote.getMovieResume(requestKey, titleId);
    }

    public final void saveHistory(MediaInfo2 mediaHistory) {


        historyDao.save(mediaHistory);
    }

    public final LiveData<DownloadProgress> observeStatus(int itemId) {
        return settingsDao.observeById(itemId);
    }

    /**
     * Sends the current user's token with the request, so session must be assigned first.
     */
    public final ii.h_2<MediaItem> findForUser(String fetchRemoteAnonymous) {


        return remote.getMediaDetail(fetchRemoteAnonymous, session.getSettings().apiKey);
    }

    /**
     * Passes both keys straight to the remote service without using the session.
     */
    public final ii.h_2<MediaItem> findByKey(String mediaKey, String requestKey) {
        return remote.getMediaDetail(mediaKey, requestKey
        );
    }

    /**
     * A movie for the signed-in user whose token is given (the first commit's getMovie and
     * getMovieDetails with a token): the route takes the settings' key (findForUser), the user goes
     * in the Authorization header that AuthHeaderInterceptor adds from the same token store.
     */
    public final ii.h_2<MediaItem> getMovie(String id, String token) {
        return findForUser(id);
    }

    /** Same as findByKey (a title of the player's list, ClickDispatcher 17). */
    public final ii.h_2<MediaItem> loadForUser(String mediaKey, String requestKey) {
        return findByKey(mediaKey, requestKey);
    }

    /**
     * Adds a movie to the favourites kept on the device.
     */
    public final void add(MediaItem item) {
        database.insert(item);
    }

    /**
     * The series' details, requested with the app key from session.
     */
    public final ii.h_2<MediaItem> getSerie(String serieId) {
        return remote.getSeriesShow(serieId, session.getSettings().apiKey);
    }

    /**
     * The anime's details, requested with the app key from session.
     */
    public final ii.h_2<MediaItem> getDetails(String animeId) {
        return remote.getAnimeById(animeId, session.getSettings().apiKey);
    }

    /**
     * Removes the title's watch history entry when subscribed.
     */
    public final oi.a_2 deleteHistory(String id) {
        return new oi.a_2(() -> historyDao.delete(id));
    }

    /** Same as deleteHistory (a row of the watch history list, ActionClickListener 10). */
    public final oi.a_2 deleteItem(String id) {
        return deleteHistory(id);
    }

    /**
     * Empties My List on the device. Runs on the calling thread.
     */
    public final void clearMyList() {
        database.deleteAll();
    }

    public final void clearHistory() {
        historyDao.clear();
    }

    /**
     * Empties every table of the local database (favourites, history, resume positions,
     * downloads). Runs on the calling thread.
     */
    public final void clearDatabase() {
        itemDao.deleteAll().subscribe();
    }

    /**
     * Clears the stored settings; session must be set.
     */
    public final void clearSettings() {
        session.clear();
    }

}
