/*
 * Ties the search box to SearchFragment. It toggles the clear button on every change. Once an edit
 * finishes, it either resets the empty view and hides the keyboard, or shows progress and pushes
 * the text into the QueryRelay.
 */
package search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import content.MediaItem;
import subjects.QueryRelay;

import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final QueryRelay querySubject;

    public SearchTextWatcher(SearchFragment fragment, QueryRelay querySubject) {
        this.fragment = fragment;
        this.querySubject = querySubject;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed here, so "   " hides the clear button; afterTextChanged checks the
        // untrimmed text and still emits it.
        if (s.toString().trim().length() == 0) {
            this.fragment.binding.clearButton.setVisibility(View.GONE);
            return;
        }
        this.fragment.binding.clearButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().equals("")) {
            List<MediaItem> results = this.fragment.results;
            // The reset of defaultView, emptyState and the clear button runs only when the
            // fragment has a results list.
            if (results != null) {
                results.clear();
                this.fragment.binding.defaultView.setVisibility(View.VISIBLE);
                this.fragment.binding.emptyState.setVisibility(View.GONE);
                this.fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }

        // Empty text is never emitted, so the debounced pipeline sees only non-empty queries.
        if (editable.toString().isEmpty()) {
            this.fragment.hideKeyboard();
            return;
        }
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        this.querySubject.emit(editable.toString());
    }
}
