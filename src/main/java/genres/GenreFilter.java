/*
 * A Function1 from a list type string to a paged LiveData of MediaItem, so it can be passed
 * wherever such a function is expected. invoke passes the type straight to the view model's
 * byType.
 */
package genres;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.StreamingGenresViewModel;

import content.MediaItem;
import kotlin.jvm.functions.Function1;
import x4.a0_2;

/**
 * Maps the list type set in StreamingGenresViewModel.type (e.g. "streaming", every live channel)
 * to that list, paged; kind 2 is the only kind the app builds.
 */
public final class GenreFilter implements Function1<String, LiveData<a0_2<MediaItem>>> {
    public final int kind;
    public final StreamingGenresViewModel viewModel;

    public GenreFilter(StreamingGenresViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<a0_2<MediaItem>> invoke(String listType) {
        // Each call asks byType afresh and passes on whatever LiveData it returns for listType.
        return viewModel.byType(listType);
    }
}
