/*
 * Builds every view model the screens ask for from one map of class to Supplier. Each supplier
 * reads its javax.inject providers only when create runs, so nothing is resolved while the factory
 * is built inside the application's onCreate. Some view models take their repositories directly
 * from those providers; others get their @Inject fields or an Injected holder from the
 * application's injector, reached through EasyPlexApp.appContext. An unmapped class makes create
 * throw IllegalArgumentException.
 */
package com.prinerex.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Builds the app's view models from the app-wide objects: one line a view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Keyed by exact class, so asking for a subclass or superclass of a mapped view model finds no
     * entry.
     */
    private final Map<Class<?>, Supplier<? extends ViewModel>> creators = new HashMap<>();

    public ViewModelFactory(javax.inject.Provider<repository.MediaRepository> mediaRepository,
                            javax.inject.Provider<viewmodel.DetailRepositoryHolder> detailRepository,
                            javax.inject.Provider<config.AppConfig> settings) {
        creators.put(PlayerViewModel.class, () -> new PlayerViewModel(mediaRepository.get()));
        creators.put(LoginViewModel.class, () -> new LoginViewModel(detailRepository.get()));
        creators.put(SettingsViewModel.class, () -> new SettingsViewModel(detailRepository.get(), settings.get()));
        creators.put(StreamingDetailViewModel.class, () -> injected(new StreamingDetailViewModel()));
        creators.put(UpcomingViewModel.class, () -> injected(new UpcomingViewModel()));
        creators.put(MovieDetailViewModel.class, () -> new MovieDetailViewModel(injected().itemRepository, settings.get()));
        creators.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(injected().itemRepository, settings.get()));
        // These view models use ApiClient.getService, not the getAuthService with the token store
        // that the application binds for repositories.
        javax.inject.Provider<app.network.ApiService> api = app.network.ApiClient::getService;
        creators.put(HomeViewModel.class, () -> new HomeViewModel(api.get(), settings.get()));
        creators.put(GenresViewModel.class, () -> new GenresViewModel(api.get(), settings.get()));
        creators.put(MoviesListViewModel.class, () -> new MoviesListViewModel(api.get(), settings.get(),
                injected().itemRepository, detailRepository.get()));
        creators.put(StreamingGenresViewModel.class, () -> new StreamingGenresViewModel(api.get(), settings.get()));
        creators.put(SearchViewModel.class, () -> new SearchViewModel(settings.get()));
        creators.put(CastersViewModel.class, () -> new CastersViewModel(settings.get()));
        // One Injected holder serves both repository arguments, so they come from the same
        // injection.
        creators.put(AnimeViewModel.class, () -> {
            Injected app = injected();
            return new AnimeViewModel(settings.get(), mediaRepository.get(), app.itemRepository, app.searchRequestHolder);
        });
    }

    /** A view model with its @Inject fields filled from the application's bindings. */
    private static <T> T injected(T viewModel) {
        ((dh.a_2) com.prinerex.EasyPlexApp.appContext).a().b(viewModel);
        return viewModel;
    }

    /** The app-wide objects the view models are built on, as the application's injector hands them out. */
    private static final class Injected {
        @javax.inject.Inject
        viewmodel.ItemRepository itemRepository;
        @javax.inject.Inject
        viewmodel.SearchRequestHolder searchRequestHolder;
    }

    /**
     * Builds a new holder on each call, so each view model's repositories come from a fresh
     * injection into that holder.
     */
    private static Injected injected() {
        Injected app = new Injected();
        ((dh.a_2) com.prinerex.EasyPlexApp.appContext).a().b(app);
        return app;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Supplier<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        // cast checks the supplier's result against the requested class before it is returned.
        return modelClass.cast(creator.get());
    }
}
