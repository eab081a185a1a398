package repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import content.MediaInfo2;
import content.MediaItem;
import downloads.DownloadProgress;

/**
 * The player's data: the server's media details, resume positions and subtitle search (through
 * the app's ApiService, which also serves the OpenSubtitles-style paths), and the device's own
 * store of resume positions and watch history (kept in the app's preferences), used when the
 * settings' resumeOffline is 1.
 */
public final class MediaRepository {
    private static final String STORE = "player_store";
    private static final String RESUME = "resume_";
    private static final String HISTORY = "history";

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
        this.store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /** The resume position saved on this device for a movie or episode id (null when none). */
    public LiveData<DownloadProgress> getLocalResume(int id) {
        String json = store.getString(RESUME + id, null);
        return new MutableLiveData<>(json == null ? null : gson.fromJson(json, DownloadProgress.class));
    }

    /** Saves a resume position on this device, under its movie or episode id. */
    public void saveResume(DownloadProgress progress) {
        store.edit().putString(RESUME + progress.getMediaId(), gson.toJson(progress)).commit();
    }

    /** The resume position the server holds for a movie or episode id. */
    public ii.h_2<DownloadProgress> getRemoteResume(String id, String apiKey) {
        return apiService.getMovieResume(id, apiKey);
    }

    public ii.h_2<MediaItem> getMovieDetails(String id, String apiKey) {
        return apiService.getMediaDetail(id, apiKey);
    }

    /** Adds a watch history record, replacing the one of the same media. */
    public void save(MediaInfo2 record) {
        List<MediaInfo2> history = getHistory();
        history.removeIf(item -> item.getMediaId() != null && item.getMediaId().equals(record.getMediaId()));
        history.add(0, record);
        store.edit().putString(HISTORY, gson.toJson(history)).commit();
    }

    /** The watch history on this device, the latest first. */
    public List<MediaInfo2> getHistory() {
        String json = store.getString(HISTORY, null);
        List<MediaInfo2> history = json == null ? null : gson.fromJson(json, new TypeToken<List<MediaInfo2>>() { }.getType());
        return history == null ? new ArrayList<>() : history;
    }
}
