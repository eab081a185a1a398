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
    private final Map<Class<?>, Supplier<? extends ViewModel>> creators = new HashMap<>();

    public ViewModelFactory(javax.inject.Provider<repository.MediaRepository> mediaRepository,
            Map<Class<?>, javax.inject.Provider<?>> bindings) {
        creators.put(PlayerViewModel.class, () -> new PlayerViewModel(mediaRepository.get()));
        javax.inject.Provider<app.network.ApiService> api = app.network.ApiClient::getService;
        javax.inject.Provider<config.AppConfig> settings = () -> (config.AppConfig) bindings.get(config.AppConfig.class).get();
        creators.put(HomeViewModel.class, () -> new HomeViewModel(api.get(), settings.get()));
        creators.put(GenresViewModel.class, () -> new GenresViewModel(api.get(), settings.get()));
        creators.put(MoviesListViewModel.class, () -> new MoviesListViewModel(api.get(), settings.get()));
        creators.put(StreamingGenresViewModel.class, () -> new StreamingGenresViewModel(api.get(), settings.get()));
        creators.put(SearchViewModel.class, () -> new SearchViewModel(settings.get()));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Supplier<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        return modelClass.cast(creator.get());
    }
}
