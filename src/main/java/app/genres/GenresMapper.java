/*
 * Kotlin Function1 that turns a list type string into the paged LiveData GenresViewModel.byType
 * gives for it; it holds the view model and a kind number set at construction.
 */
package app.genres;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.GenresViewModel;

import content.MediaItem;
import kotlin.jvm.functions.Function1;
import x4.a0_2;

/**
 * Maps a list type set in GenresViewModel.query (e.g. "animesEpisodesAll") to that list, paged;
 * kind 1 is the only kind the app builds.
 */
public final class GenresMapper implements Function1<String, LiveData<a0_2<MediaItem>>> {
    public final int kind;
    public final GenresViewModel viewModel;

    public GenresMapper(GenresViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<a0_2<MediaItem>> invoke(String listType) {
        // Each call asks the view model again and nothing is cached here, so the same type passed
        // twice calls byType twice.
        return viewModel.byType(listType);
    }
}
