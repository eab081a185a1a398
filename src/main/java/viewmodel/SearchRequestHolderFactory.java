/*
 * Creates a SearchRequestHolder on each get call: the constructor takes the service, the
 * MediaItemDao and the SearchDao, then two further providers fill the holder's preferences and
 * session fields. The holder's request methods need the session assignment for the API key.
 */
package viewmodel;

import dao.MediaItemDao;
import dao.SearchDao;
import javax.inject.Provider;
import app.network.ApiService;
import config.AppConfig;

public final class SearchRequestHolderFactory implements Provider {
    public final Provider<ApiService> apiProvider;
    /**
     * Its MediaItemDao becomes the holder's cache field.
     */
    public final Provider<MediaItemDao> preferencesProvider;
    /**
     * Its SearchDao becomes the holder's analytics field.
     */
    public final Provider<SearchDao> analyticsProvider;

    /**
     * Supplies an ApiService, stored as holder.preferences.
     */
    public final Provider<ApiService> mediaItemDaoProvider;
    public final Provider<AppConfig> sessionProvider;
    public final Provider<managers.TokenManager> configProvider;

    public SearchRequestHolderFactory(Provider<ApiService> apiProvider,
                                      Provider<MediaItemDao> preferencesProvider,
                                      Provider<SearchDao> analyticsProvider,
                                      Provider<ApiService> mediaItemDaoProvider,
                                      Provider<AppConfig> sessionProvider,
                                      Provider<managers.TokenManager> configProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.mediaItemDaoProvider = mediaItemDaoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {

        SearchRequestHolder holder =
                new SearchRequestHolder(apiProvider.get(), preferencesProvider.get(), analyticsProvider.get());
        holder.preferences = mediaItemDaoProvider.get();
        // Without this assignment, searchItems and getAnime throw NullPointerException.
        holder.session = sessionProvider.get();
        managers.TokenManager adManager = configProvider.get();

        return holder;
    }

}
