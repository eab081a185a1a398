/*
 * Turns each query into a one-value source: the text is trimmed once, captured, and handed to
 * ii.h_2.a as a supplier.
 */
package com.applovin.exoplayer2.ext.lambdas;

import functions.ItemMapper;
import search.ui.SearchFragment;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 8 is the
 * search box's step from a typed query to its search (search.ui.SearchFragment): each query that
 * passed the filter becomes the trimmed text to search, which androidx.fragment.app's
 * SearchResultsConsumer hands to the screen's view model on the main thread.
 */
public final class SearchQueryMapper implements ItemMapper<Object, ii.h_2<String>> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchQueryMapper(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ii.h_2<String> apply(Object query) {
        // Trimming means "  cats " is searched as "cats"; query must not be null here.
        String text = query.toString().trim();
        // text is computed before the lambda, so the supplier returns the same trimmed string
        // every time it is called.
        return ii.h_2.a(() -> text);
    }
}
