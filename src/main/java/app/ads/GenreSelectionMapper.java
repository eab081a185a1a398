/*
 * Each genre id goes, still as text, straight to the view model's byGenre, and the LiveData that
 * returns is handed back unchanged, so this mapper holds no list of its own.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.GenresViewModel;

import content.MediaItem;
import kotlin.jvm.functions.Function1;
import x4.a0_2;

/**
 * Maps the genre picked on the genres screen (its id, as a string) to the paged list of that
 * genre's movies; kind 1 is the only kind the app builds.
 */
public final class GenreSelectionMapper implements Function1<String, LiveData<a0_2<MediaItem>>> {
    public final int kind;
    public final GenresViewModel viewModel;

    public GenreSelectionMapper(GenresViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<a0_2<MediaItem>> invoke(String genreId) {
        return viewModel.byGenre(genreId);
    }
}
