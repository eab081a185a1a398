/*
 * Sends each settled query to the search view model and then switches the screen from its progress
 * and default views to the result list.
 */
package androidx.fragment.app;

import android.view.View;

import functions.ValueConsumer;
import search.ui.SearchFragment;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 13 takes a
 * query the search box settled on (search.ui.SearchFragment, on the main thread): the screen's
 * view model searches it, whose results the screen's list shows, and the progress and the default
 * view give way to the list.
 */
public final class SearchResultsConsumer implements ValueConsumer<Object> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchResultsConsumer(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object query) {
        // The query is turned into text with String.valueOf, so a null query is searched as
        // "null".
        fragment.searchViewModel.search(String.valueOf(query));
        // binding may be null; then only the search runs and no view is touched.
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.defaultView.setVisibility(View.GONE);
            fragment.binding.searchList.setVisibility(View.VISIBLE);
        }
    }
}
