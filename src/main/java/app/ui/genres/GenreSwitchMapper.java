/*
 * Turns a genre id string into a LiveData of paged movie lists. Each call builds a fresh paged
 * source factory over the repository's remote and session, and asks for pages of 12 items.
 */
package app.ui.genres;

import androidx.lifecycle.LiveData;

import app.paging2.PagedGenreSourceFactory;
import kotlin.jvm.functions.Function1;
import x4.LivePagedListBuilder;

/**
 * The genre dialog's switchMap (DetailsClickListener2 4): a genre id becomes the pages of that
 * genre's movies (genres/movies/show/{id}), 12 a page.
 */
public final class GenreSwitchMapper implements Function1 {
    public final GenreMoviesFragment fragment;

    public GenreSwitchMapper(GenreMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData invoke(Object genreId) {
        // The id must be a decimal integer string; a null or non-numeric id makes Integer.valueOf
        // throw.
        PagedGenreSourceFactory factory = new PagedGenreSourceFactory(fragment.repository.remote,
                fragment.repository.session, Integer.valueOf((String) genreId));
        return new LivePagedListBuilder<>(factory, 12).build();
    }
}
