/*
 * Builds a fully wired ItemRepository on each get call: ten providers feed the constructor in its
 * parameter order, and the rest fill public fields afterwards. Some of those later assignments
 * replace values the constructor set, so their place after construction decides which instance the
 * repository finally uses. The repository's methods that read session (genre list, detail by id,
 * series, anime, clearSettings) rely on the session assignment here, since the constructor leaves
 * session null.
 */
package viewmodel;

import dao.BookmarkDao;
import dao.HistoryDao;
import dao.ItemDao;
import dao.MediaItemDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import dispatch.Dispatcher;
import javax.inject.Provider;
import app.network.ApiService;
import config.AppConfig;
import util.Clock;

public final class ItemRepositoryFactory implements Provider {


    /**
     * Its DAO fills database, favoritesDao, movieFavorites and mediaDao.
     */
    public final Provider<MediaItemDao> databaseProvider;

    public final Provider<ItemDao> itemDaoProvider;

    /**
     * Its service becomes remote, apiService and tmdbService alike.
     */
    public final Provider<ApiService> remoteProvider;

    /**
     * Feeds the constructor's local, which localProvider then replaces.
     */
    public final Provider<ApiService> remoteCacheProvider;

    public final Provider<HistoryDao> historyDaoProvider;

    public final Provider<SyncDao> syncDaoProvider;

    public final Provider<SettingsDao> settingsDaoProvider;

    public final Provider<BookmarkDao> bookmarkDaoProvider;

    /**
     * Its DAO fills both searchDao and animeFavorites.
     */
    public final Provider<SearchDao> searchDaoProvider;

    /**
     * The constructor sets clock from this provider, and clockUpdateProvider's clock then replaces
     * it.
     */
    public final Provider<Clock> clockProvider;

    public final Provider<ApiService> localProvider;

    /**
     * Feeds api, a field separate from remote.
     */
    public final Provider<ApiService> apiProvider;

    /**
     * Supplies the AppConfig whose settings give the API key for the repository's remote calls.
     */
    public final Provider<AppConfig> sessionProvider;

    public final Provider<ApiService> preferencesProvider;

    public final Provider<Clock> clockUpdateProvider;

    public final Provider<String> userIdProvider;

    public final Provider<String> tokenProvider;

    public final Provider<ApiService> analyticsProvider;

    public final Provider<ApiService> cacheProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<ApiService> secondaryApiProvider;

    public ItemRepositoryFactory(
            Provider<MediaItemDao> databaseProvider,
            Provider<ItemDao> itemDaoProvider,
            Provider<ApiService> remoteProvider,
            Provider<ApiService> remoteCacheProvider,
            Provider<HistoryDao> historyDaoProvider,
            Provider<SyncDao> syncDaoProvider,
            Provider<SettingsDao> settingsDaoProvider,
            Provider<BookmarkDao> bookmarkDaoProvider,
            Provider<SearchDao> searchDaoProvider,
            Provider<Clock> clockProvider, Provider<ApiService> localProvider,
            Provider<ApiService> apiProvider, Provider<AppConfig> sessionProvider,
            Provider<ApiService> preferencesProvider, Provider<Clock> clockUpdateProvider,
            Provider<String> userIdProvider, Provider<String> tokenProvider,
            Provider<ApiService> analyticsProvider, Provider<ApiService> cacheProvider,
            Provider<Dispatcher> dispatcherProvider, Provider<ApiService> secondaryApiProvider) {
        this.databaseProvider = databaseProvider;
        this.itemDaoProvider = itemDaoProvider;
        this.remoteProvider = remoteProvider;
        this.remoteCacheProvider = remoteCacheProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.syncDaoProvider = syncDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
        this.bookmarkDaoProvider = bookmarkDaoProvider;
        this.searchDaoProvider = searchDaoProvider;
        this.clockProvider = clockProvider;
        this.localProvider = localProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockUpdateProvider = clockUpdateProvider;
        this.userIdProvider = userIdProvider;
        this.tokenProvider = tokenProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.secondaryApiProvider = secondaryApiProvider;
    }

    @Override
    public final Object get() {

        // Argument order must match ItemRepository's parameters. Two ApiService arguments share a
        // type, so swapping them still compiles but wires the wrong instance.
        ItemRepository repository = new ItemRepository(databaseProvider.get(),
                itemDaoProvider.get(), remoteProvider.get(),
                remoteCacheProvider.get(), historyDaoProvider.get(),
                syncDaoProvider.get(), settingsDaoProvider.get(),
                bookmarkDaoProvider.get(), searchDaoProvider.get(), clockProvider.get());
        // Overwrites the remoteCacheProvider service that the constructor put in local.
        repository.local = localProvider.get();
        repository.api = apiProvider.get();
        repository.session = sessionProvider.get();
        // Copies session, so this must come after the session assignment or settingsManager stays
        // null.
        repository.settingsManager = repository.session;
        repository.preferences = preferencesProvider.get();
        // Replaces the clock the constructor took from clockProvider.
        repository.clock = clockUpdateProvider.get();
        repository.userId = userIdProvider.get();
        String param = tokenProvider.get();
        repository.analytics = analyticsProvider.get();
        repository.cache = cacheProvider.get();
        // The Dispatcher goes into the field named config.
        repository.config = dispatcherProvider.get();
        repository.secondaryApi = secondaryApiProvider.get();

        return repository;
    }

}
