/*
 * Reacts to a Classification for a GenresFragment. A non-empty genre list hides the empty view,
 * fills the genre spinner and installs a new GenreItemSelectedListener each time. An empty list
 * only reveals the empty view.
 */
package app.payment.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.media.model.Classification;

/**
 * Observer of the genres screen; kind 0 takes the genre list: with genres it hides the empty view
 * and puts them in the genre spinner, whose pick shows that genre's movies; with none it shows the
 * empty view, and the spinner keeps what it had.
 */
public final class GenresObserver implements Observer<Classification> {
    public final int kind;
    public final GenresFragment fragment;

    public GenresObserver(GenresFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Classification classification) {
        // getGenres() must not return null, because isEmpty() is called on its result directly.
        if (!classification.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(classification.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(fragment));
        } else {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
