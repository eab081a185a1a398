/*
 * Turns a genre id into LiveData of paged movie lists: each call builds a PagedGenreSourceFactory
 * from the adapter's repository remote and session and wraps it in a LivePagedListBuilder.
 */
package search.ui;

import androidx.lifecycle.LiveData;

import app.paging2.PagedGenreSourceFactory;
import kotlin.jvm.functions.Function1;
import x4.LivePagedListBuilder;

/**
 * The genre dialog's switchMap (ActionClickListener3 14): a genre id becomes the pages of that
 * genre's movies (genres/movies/show/{id}), 12 a page.
 */
public final class GenreSwitchFunction implements Function1 {
    public final DiscoverAdapter.DiscoverViewHolder holder;
    public final int kind;

    public GenreSwitchFunction(DiscoverAdapter.DiscoverViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public LiveData invoke(Object genreId) {
        DiscoverAdapter adapter = holder.this$0;
        // genreId must be a String holding a decimal number. A non-String throws
        // ClassCastException, and unparsable text throws NumberFormatException from
        // Integer.valueOf.
        PagedGenreSourceFactory factory = new PagedGenreSourceFactory(adapter.repository.remote,
                adapter.repository.session, Integer.valueOf((String) genreId));
        // Every invocation builds a fresh paged list with 12 items per page.
        return new LivePagedListBuilder<>(factory, 12).build();
    }
}
