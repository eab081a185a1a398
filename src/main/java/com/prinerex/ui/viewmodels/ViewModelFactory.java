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
    /** The application's bindings (the objects that @Inject fields get), for the view models' parts. */
    private final Map<Class<?>, javax.inject.Provider<?>> bindings;

    public ViewModelFactory(javax.inject.Provider<repository.MediaRepository> mediaRepository,
                            javax.inject.Provider<viewmodel.DetailRepositoryHolder> detailRepository,
                            javax.inject.Provider<config.AppConfig> settings,
                            Map<Class<?>, javax.inject.Provider<?>> bindings) {
        this.bindings = bindings;
        creators.put(PlayerViewModel.class, () -> new PlayerViewModel(mediaRepository.get()));
        creators.put(LoginViewModel.class, () -> new LoginViewModel(detailRepository.get()));
        creators.put(SettingsViewModel.class, () -> new SettingsViewModel(detailRepository.get(), settings.get()));
        creators.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(get(viewmodel.ItemRepository.class), settings.get()));
    }

    /** The application's binding for a type. */
    private <T> T get(Class<T> type) {
        return type.cast(bindings.get(type).get());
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
