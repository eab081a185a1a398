/*
 * One Function1 class serves four owners: the owner object is cast to the type its kind expects,
 * and the incoming value is cast to String. That String becomes a LiveData of pages built with
 * page size 12 or, for kind 1, whatever seasonEpisodes returns. An owner of the wrong type for its
 * kind fails with ClassCastException on the first value.
 */
package detail;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.CastersViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;

import app.paging.LiveItemDataSourceFactory;
import app.paging.SubtitleDataSourceFactory;
import app.network.ApiClient;
import app.paging2.PagedGenreSourceFactory;
import trailers.GenreRow;
import kotlin.jvm.functions.Function1;
import x4.LivePagedListBuilder;

/**
 * The switchMap functions of the screens' view models: kind picks which. Kind 1 (an anime's
 * season) turns a season id into its episodes' pages. Kind 3 (the cast member's page) turns a cast
 * id into its filmography's pages; the first page posts the total into the view model's
 * filmography. Kind 0 (a row of genres) turns a genre id into its movies' pages. Kind 2 (the home's casts dialog) turns a list type ("allCasters") into the casts'
 * pages.
 */
public final class DetailFlowMapper implements Function1 {
    public final Object owner;
    public final int kind;

    public DetailFlowMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kinds are checked in the order 1, 0, 2, and any other number falls through to the
     * MovieDetailViewModel case, so an unknown kind casts its owner to that type.
     */
    @Override
    public LiveData invoke(Object value) {
        // Kind 1 (the anime screens) turns a season into its episodes' pages.
        if (kind == 1) {
            return ((AnimeViewModel) owner).seasonEpisodes((String) value);
        }
        // Kind 0 (a row of genres) turns a genre id into the genre's movies' pages.
        if (kind == 0) {
            GenreRow genres = (GenreRow) owner;
            // Integer.valueOf turns "12" into 12, but throws NumberFormatException for a genre id
            // that is not a number, such as "abc".
            return new LivePagedListBuilder<>(new PagedGenreSourceFactory(ApiClient.getService(), genres.settings(),
                    Integer.valueOf((String) value)), 12).build();
        }
        // Kind 2 (the home's casts dialog) turns a list type into the casts' pages.
        if (kind == 2) {
            CastersViewModel casters = (CastersViewModel) owner;
            return new LivePagedListBuilder<>(new SubtitleDataSourceFactory((String) value, casters.settingsManager), 12).build();
        }
        // Every other kind is taken as the cast member's page.
        MovieDetailViewModel viewModel = (MovieDetailViewModel) owner;
        // A new factory and builder are made for every value, so each cast id gets its own paged
        // list.
        LiveItemDataSourceFactory factory = new LiveItemDataSourceFactory((String) value,
                viewModel.repository.session, viewModel.filmography);
        return new LivePagedListBuilder<>(factory, 12).build();
    }
}
