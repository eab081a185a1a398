package com.prinerex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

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

/**
 * The application: holds the app-wide objects that activities and fragments get injected, and
 * injects each Injectable fragment as it is created.
 */
public class EasyPlexApp extends Application implements dh.a_2 {
    public static Context appContext;
    private DispatchingAndroidInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppConfig settingsManager = new AppConfig(getSharedPreferences("app_settings", MODE_PRIVATE));
        Map<Class<?>, Provider<?>> bindings = new HashMap<>();
        AuthManager authManager = new AuthManager(getSharedPreferences("auth", MODE_PRIVATE));
        TokenManager tokenManager = new TokenManager(getSharedPreferences("token", MODE_PRIVATE));
        bindings.put(AppConfig.class, () -> settingsManager);
        bindings.put(AuthManager.class, () -> authManager);
        bindings.put(TokenManager.class, () -> tokenManager);
        bindings.put(ApiService.class, ApiClient::getService);
        android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
        bindings.put(android.content.SharedPreferences.class, () -> preferences);
        // The player's repository is built at its first use, once the backend address is set.
        repository.MediaRepository[] mediaRepository = new repository.MediaRepository[1];
        Provider<repository.MediaRepository> mediaRepositoryProvider = () -> {
            if (mediaRepository[0] == null) {
                mediaRepository[0] = new repository.MediaRepository(ApiClient.getService(), this);
            }
            return mediaRepository[0];
        };
        bindings.put(repository.MediaRepository.class, mediaRepositoryProvider);
        com.prinerex.ui.viewmodels.ViewModelFactory viewModelFactory = new com.prinerex.ui.viewmodels.ViewModelFactory(mediaRepositoryProvider);
        bindings.put(androidx.lifecycle.ViewModelProvider.Factory.class, () -> viewModelFactory);
        // The player's parts: new ones for each player screen.
        bindings.put(playback.PlaybackTimeline.class, playback.PlaybackTimeline::new);
        bindings.put(controller.PlayerController.class, controller.PlayerController::new);
        bindings.put(playback.MediaSourceHolder.class, playback.MediaSourceHolder::new);
        bindings.put(playersettings.SpeedOptionsBuilder.class, playersettings.SpeedOptionsBuilder::new);
        injector = new DispatchingAndroidInjector(bindings);
        registerActivityLifecycleCallbacks(new FragmentInjection());
    }

    @Override
    public DispatchingAndroidInjector a() {
        return injector;
    }

    private static final class FragmentInjection implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
