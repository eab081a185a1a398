/*
 * Puts the player's remote calls and a local resume store behind one object. Remote calls go
 * straight to ApiService and return its results. Resume positions saved on the device are turned
 * into JSON with Gson and kept in a private SharedPreferences file, one key per media id.
 * saveResume writes what getLocalResume reads, so both must use the same key prefix and the
 * DownloadProgress type. The DAO fields are public and left null by the constructor, so they must
 * be set before use.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.network.ApiService;
import content.MediaItem;
import downloads.DownloadProgress;

/**
 * The player's data: the server's media details, resume positions and subtitle search (through
 * the app's ApiService, which also serves the OpenSubtitles-style paths), and the device's own
 * store of resume positions (kept in the app's preferences), used when the settings'
 * resumeOffline is 1. The watch history goes to the app's database (historyDao).
 */
public final class MediaRepository {
    private static final String STORE = "player_store";
    /**
     * Key prefix: a position for media id 57 is stored under resume_57.
     */
    private static final String RESUME = "resume_";

    public final ApiService apiService;
    /** The same api, as the comment listeners name it. */
    public final ApiService api;
    /** The subtitle search service (OpenSubtitles-style paths of the same ApiService). */
    public final ApiService subtitlesService;
    /** The device's favourites and watch history; the application sets them when it builds this repository. */
    public dao.FavoritesDao favoritesDao;
    public dao.HistoryDao historyDao;
    private final SharedPreferences store;
    private final Gson gson = new Gson();

    public MediaRepository(ApiService apiService, Context context) {
        this.apiService = apiService;
        this.api = apiService;
        this.subtitlesService = apiService;
        // MODE_PRIVATE keeps the file to this app, and the same file name always opens the same
        // store.
        this.store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /** The resume position saved on this device for a movie or episode id (null when none). */
    public LiveData<DownloadProgress> getLocalResume(int id) {
        // Read at once on the calling thread; the returned LiveData already holds the value and is
        // not updated by a later saveResume.
        String json = store.getString(RESUME + id, null);
        return new MutableLiveData<>(json == null ? null : gson.fromJson(json, DownloadProgress.class));
    }

    /** Saves a resume position on this device, under its movie or episode id. */
    public void saveResume(DownloadProgress progress) {
        // commit writes synchronously and blocks until the write finishes; a second save for the
        // same id replaces the first.
        store.edit().putString(RESUME + progress.getMediaId(), gson.toJson(progress)).commit();
    }

    /** The resume position the server holds for a movie or episode id. */
    public ii.h_2<DownloadProgress> getRemoteResume(String id, String apiKey) {
        // The server's copy is returned as is; nothing here merges it with the local store.
        return apiService.getMovieResume(id, apiKey);
    }

    public ii.h_2<MediaItem> getMovieDetails(String id, String apiKey) {
        return apiService.getMediaDetail(id, apiKey);
    }
}
