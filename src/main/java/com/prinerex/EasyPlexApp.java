/*
 * Sets up the app-wide objects when the process starts and makes them reachable through one
 * injector. onCreate stores the static contexts, builds the preference-backed stores, the Room
 * database, the repositories and the view model factory, and puts a Provider for each into a map
 * keyed by class; the injector is built from that map last, so every binding must be added before
 * that step. Providers that return a captured instance share one object app-wide, while the player
 * parts and the genre grid use constructor references and give a new object on each get. Once the
 * injector exists, a lifecycle callback hooks every FragmentActivity so its fragments pass through
 * DaggerFragmentCallbacks.
 */
package com.prinerex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import managers.AuthManager;
import managers.TokenManager;

import app.di.fragment.DaggerFragmentCallbacks;
import app.network.ApiClient;
import app.network.ApiService;
import config.AppConfig;
import dagger.android.DispatchingAndroidInjector;
import dao.BookmarkDao;
import dao.HistoryDao;
import dao.ItemDao;
import dao.MediaItemDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;
import db.AppDatabase;
import dispatch.Dispatcher;
import util.Clock;
import viewmodel.DetailRepositoryHolder;
import viewmodel.DetailRepositoryHolderFactory;
import viewmodel.ItemRepository;
import viewmodel.ItemRepositoryFactory;
import viewmodel.SearchRequestHolder;
import viewmodel.SearchRequestHolderFactory;

/**
 * The application: holds the app-wide objects that activities and fragments get injected, and
 * injects each Injectable fragment as it is created.
 */
public class EasyPlexApp extends Application implements dh.a_2 {
    /**
     * Set at the start of onCreate; ViewModelFactory casts it to dh.a_2 to reach the injector, so
     * no view model may be created before the application's onCreate has run.
     */
    public static Context appContext;
    /** The same context, under the name the SDK-ready callback (app.tasks.MultiDispatcher) reads. */
    public static Context context;
    /**
     * Null until the end of onCreate; a() hands it out, so callers reaching it earlier get null.
     */
    private DispatchingAndroidInjector injector;
    /**
     * Kept besides its binding so code holding the application, such as the downloads test, can
     * read the database without going through the injector.
     */
    private AppDatabase database;

    /** The app's local database (the download engine keeps its records there too). */
    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * The order matters: the stores come first because the data layer and the view model factory
     * capture them, the data layer comes before the lazy media repository because that provider
     * reads the AppDatabase binding, and the injector comes after the last put.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        context = this;
        // Each store reads its own preference file ("app_settings", "auth", "token"), and the
        // lambdas below return these same instances on every get, so a token saved anywhere is
        // seen everywhere.
        AppConfig settingsManager = new AppConfig(getSharedPreferences("app_settings", MODE_PRIVATE));
        Map<Class<?>, Provider<?>> bindings = new HashMap<>();
        AuthManager authManager = new AuthManager(getSharedPreferences("auth", MODE_PRIVATE));
        TokenManager tokenManager = new TokenManager(getSharedPreferences("token", MODE_PRIVATE));
        bindings.put(AppConfig.class, () -> settingsManager);
        bindings.put(AuthManager.class, () -> authManager);
        bindings.put(TokenManager.class, () -> tokenManager);
        // Requests carry the signed-in user's token (none before sign-in).
        bindings.put(ApiService.class, () -> ApiClient.getAuthService(tokenManager));
        // Adds AppDatabase, the DAOs and the repository factories to the same map; the media
        // repository provider below depends on the AppDatabase entry being present.
        bindDataLayer(bindings, settingsManager, authManager, tokenManager);
        // The default preference file, bound for screens and tests that inject SharedPreferences;
        // the downloads test writes its "purchase_status" key here.
        android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
        bindings.put(android.content.SharedPreferences.class, () -> preferences);
        // The player's repository is built at its first use, once the backend address is set.
        repository.MediaRepository[] mediaRepository = new repository.MediaRepository[1];
        Provider<repository.MediaRepository> mediaRepositoryProvider = () -> {
            if (mediaRepository[0] == null) {
                mediaRepository[0] = new repository.MediaRepository(ApiClient.getAuthService(tokenManager), this);
                // Fetched through the map rather than this.database, but both name the single
                // database built in bindDataLayer.
                AppDatabase database = (AppDatabase) bindings.get(AppDatabase.class).get();
                mediaRepository[0].favoritesDao = database.mediaItemDao();
                mediaRepository[0].historyDao = database.historyDao();
            }
            return mediaRepository[0];
        };
        bindings.put(repository.MediaRepository.class, mediaRepositoryProvider);
        // Gets the same lazy provider, so player view models share the one media repository; the
        // detail repository is looked up in the map at each call, so each view model built gets
        // whatever that factory produces then.
        com.prinerex.ui.viewmodels.ViewModelFactory viewModelFactory = new com.prinerex.ui.viewmodels.ViewModelFactory(mediaRepositoryProvider,
                () -> (DetailRepositoryHolder) bindings.get(DetailRepositoryHolder.class).get(), () -> settingsManager);
        bindings.put(androidx.lifecycle.ViewModelProvider.Factory.class, () -> viewModelFactory);
        // The player's parts: new ones for each player screen.
        bindings.put(playback.PlaybackTimeline.class, playback.PlaybackTimeline::new);
        bindings.put(controller.PlayerController.class, controller.PlayerController::new);
        bindings.put(playback.MediaSourceHolder.class, playback.MediaSourceHolder::new);
        bindings.put(playersettings.SpeedOptionsBuilder.class, playersettings.SpeedOptionsBuilder::new);
        // The search screen's genre grid: a new list of a genre's titles for each search screen.
        bindings.put(app.ui.callbacks2.MovieGridAdapter.class, app.ui.callbacks2.MovieGridAdapter::new);
        // Every binding must already be in the map at this point, because the injector is built
        // from it here.
        injector = new DispatchingAndroidInjector(bindings);
        // Registered in Application.onCreate, which runs before any activity exists, so every
        // activity of the process is covered.
        registerActivityLifecycleCallbacks(new FragmentInjection());
    }

    /**
     * The local database (queries may run on the main thread, as the screens ask it there), its
     * DAOs, and the repositories: each injected repository field gets a new repository from its
     * factory, on the shared DAOs and ApiService.
     */
    private void bindDataLayer(Map<Class<?>, Provider<?>> bindings, AppConfig settingsManager,
                               AuthManager authManager, TokenManager tokenManager) {
        // Built once per process; the single instance backs both the getter and every DAO binding.
        AppDatabase database = Room.databaseBuilder(this, AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        this.database = database;
        bindings.put(AppDatabase.class, () -> database);
        // Method references: each get calls the DAO accessor on the one database instead of
        // holding a DAO object.
        bindings.put(MediaItemDao.class, database::mediaItemDao);
        bindings.put(ItemDao.class, database::itemDao);
        bindings.put(HistoryDao.class, database::historyDao);
        bindings.put(SettingsDao.class, database::settingsDao);
        bindings.put(SyncDao.class, database::syncDao);
        bindings.put(SearchDao.class, database::searchDao);
        bindings.put(BookmarkDao.class, database::bookmarkDao);
        Provider<ApiService> api = () -> ApiClient.getAuthService(tokenManager);
        Provider<AppConfig> settings = () -> settingsManager;
        Provider<TokenManager> tokens = () -> tokenManager;
        // One clock and one dispatcher serve every ItemRepository the factory builds.
        Clock clock = new Clock();
        Dispatcher dispatcher = new Dispatcher();
        // The user id and access token are passed as suppliers read at call time, so a sign-in or
        // sign-out after startup is seen without rebuilding anything; a user whose id is 21 gives
        // "21", and a missing id gives null.
        bindings.put(ItemRepository.class, new ItemRepositoryFactory(database::mediaItemDao, database::itemDao,
                api, api, database::historyDao, database::syncDao, database::settingsDao, database::bookmarkDao,
                database::searchDao, () -> clock, api, api, settings, api, () -> clock,
                () -> authManager.getUserInfo().getId() == null ? null : String.valueOf(authManager.getUserInfo().getId()),
                () -> tokenManager.getToken().getAccessToken(), api, api, () -> dispatcher, api));
        bindings.put(DetailRepositoryHolder.class, new DetailRepositoryHolderFactory(api, tokens, api, api, tokens));
        bindings.put(SearchRequestHolder.class, new SearchRequestHolderFactory(api, database::mediaItemDao,
                database::searchDao, api, settings, tokens));
    }

    @Override
    public DispatchingAndroidInjector a() {
        return injector;
    }

    /**
     * Only onActivityCreated does work; the other callbacks are empty because the interface
     * requires them.
     */
    private static final class FragmentInjection implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Other activities have no support fragment manager, so their fragments are not
            // hooked; the true argument asks the manager to report nested child fragments as well.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(new DaggerFragmentCallbacks(), true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
