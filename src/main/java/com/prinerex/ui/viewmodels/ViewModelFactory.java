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

    public ViewModelFactory(javax.inject.Provider<repository.MediaRepository> mediaRepository) {
        this(mediaRepository, new HashMap<>());
    }

    /** With the application's bindings, for the view models that take other app-wide objects. */
    public ViewModelFactory(javax.inject.Provider<repository.MediaRepository> mediaRepository,
                            Map<Class<?>, javax.inject.Provider<?>> bindings) {
        creators.put(PlayerViewModel.class, () -> new PlayerViewModel(mediaRepository.get()));
        creators.put(AnimeViewModel.class, () -> new AnimeViewModel(get(bindings, config.AppConfig.class),
                mediaRepository.get(), get(bindings, viewmodel.ItemRepository.class),
                get(bindings, viewmodel.SearchRequestHolder.class)));
    }

    private static <T> T get(Map<Class<?>, javax.inject.Provider<?>> bindings, Class<T> type) {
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
