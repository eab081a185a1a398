/*
 * Wraps ApiService detail requests that need the app key from session, alongside a MediaItemDao
 * and a SearchDao. SearchRequestHolderFactory assigns session and preferences after construction.
 */
package viewmodel;

import content.MediaItem;
import dao.MediaItemDao;
import dao.SearchDao;
import app.network.ApiService;
import config.AppConfig;

public final class SearchRequestHolder {

    public final ApiService api;
    public ApiService preferences;
    public AppConfig session;

    public final SearchDao analytics;
    public final MediaItemDao cache;

    public SearchRequestHolder(ApiService api, MediaItemDao cache, SearchDao analytics) {
        this.api = api;
        this.cache = cache;
        this.analytics = analytics;

    }


    public final ii.h_2<MediaItem> searchItems(String query) {
        // The query string goes in getMediaDetail's first argument; a null session throws
        // NullPointerException here.
        return api.getMediaDetail(query, session.getSettings().apiKey);
    }

    /**
     * The anime's details, requested with the app key from session.
     */
    public final ii.h_2<MediaItem> getAnime(String animeId) {
        return api.getAnimeShow(animeId, session.getSettings().apiKey);
    }

}
