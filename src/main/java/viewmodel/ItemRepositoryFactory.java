package viewmodel;

import dao.BookmarkDao;
import dao.HistoryDao;
import dao.ItemDao;
import dao.MediaItemDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import dispatch.Dispatcher;
import factory.InstanceFactory;
import inject.InstanceProvider;
import app.network.ApiService;
import config.AppConfig;
import util.Clock;

/**
 * Builds an ItemRepository from the ten constructor providers, then assigns the remaining public
 * fields. Every get() creates a new repository and calls every provider again.
 */
public final class ItemRepositoryFactory implements InstanceFactory {


    public final InstanceProvider<MediaItemDao> databaseProvider;

    public final InstanceProvider<ItemDao> itemDaoProvider;

    public final InstanceProvider<ApiService> remoteProvider;

    public final InstanceProvider<ApiService> remoteCacheProvider;

    public final InstanceProvider<HistoryDao> historyDaoProvider;

    public final InstanceProvider<SyncDao> syncDaoProvider;

    public final InstanceProvider<SettingsDao> settingsDaoProvider;

    public final InstanceProvider<BookmarkDao> bookmarkDaoProvider;

    public final InstanceProvider<SearchDao> searchDaoProvider;

    public final InstanceProvider<Clock> clockProvider;

    public final InstanceProvider<ApiService> localProvider;

    public final InstanceProvider<ApiService> apiProvider;

    public final InstanceProvider<AppConfig> sessionProvider;

    public final InstanceProvider<ApiService> preferencesProvider;

    public final InstanceProvider<Clock> clockUpdateProvider;

    public final InstanceProvider<String> userIdProvider;

    public final InstanceProvider<String> tokenProvider;

    public final InstanceProvider<ApiService> analyticsProvider;

    public final InstanceProvider<ApiService> cacheProvider;

    public final InstanceProvider<Dispatcher> dispatcherProvider;

    public final InstanceProvider<ApiService> secondaryApiProvider;

    public ItemRepositoryFactory(
            InstanceProvider<MediaItemDao> databaseProvider,
            InstanceProvider<ItemDao> itemDaoProvider,
            InstanceProvider<ApiService> remoteProvider,
            InstanceProvider<ApiService> remoteCacheProvider,
            InstanceProvider<HistoryDao> historyDaoProvider,
            InstanceProvider<SyncDao> syncDaoProvider,
            InstanceProvider<SettingsDao> settingsDaoProvider,
            InstanceProvider<BookmarkDao> bookmarkDaoProvider,
            InstanceProvider<SearchDao> searchDaoProvider,
            InstanceProvider<Clock> clockProvider, InstanceProvider<ApiService> localProvider,
            InstanceProvider<ApiService> apiProvider, InstanceProvider<AppConfig> sessionProvider,
            InstanceProvider<ApiService> preferencesProvider, InstanceProvider<Clock> clockUpdateProvider,
            InstanceProvider<String> userIdProvider, InstanceProvider<String> tokenProvider,
            InstanceProvider<ApiService> analyticsProvider, InstanceProvider<ApiService> cacheProvider,
            InstanceProvider<Dispatcher> dispatcherProvider, InstanceProvider<ApiService> secondaryApiProvider) {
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

        // Arguments are matched by position. remoteProvider becomes remote and remoteCacheProvider
        // becomes local, so swapping two ApiService providers here compiles but mixes up the
        // services.
        ItemRepository repository = new ItemRepository(databaseProvider.get(),
                itemDaoProvider.get(), remoteProvider.get(),
                remoteCacheProvider.get(), historyDaoProvider.get(),
                syncDaoProvider.get(), settingsDaoProvider.get(),
                bookmarkDaoProvider.get(), searchDaoProvider.get(), clockProvider.get());
        // Replaces the local value the constructor took from remoteCacheProvider.
        repository.local = localProvider.get();
        repository.api = apiProvider.get();
        // This must be set before fetchCurrentUser or findForUser is called, because both read the
        // current user.
        repository.session = sessionProvider.get();
        repository.preferences = preferencesProvider.get();
        // Replaces the clock from clockProvider. The repository keeps clockUpdateProvider's
        // instance.
        repository.clock = clockUpdateProvider.get();
        repository.userId = userIdProvider.get();
        String param = tokenProvider.get();
        repository.analytics = analyticsProvider.get();
        repository.cache = cacheProvider.get();
        // The Dispatcher is stored in the field named config.
        repository.config = dispatcherProvider.get();
        repository.secondaryApi = secondaryApiProvider.get();

        return repository;
    }

}
