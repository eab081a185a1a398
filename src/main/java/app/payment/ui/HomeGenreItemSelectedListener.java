/*
 * Passes every spinner selection unchanged to a GenreItemSelectedListener for the same fragment,
 * so picks behave as on the genres screen. Clearing the selection does nothing.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * The genre picker of the series genres screen (HomeGenresFragment): a pick shows that genre's
 * titles, as on the genres screen (GenreItemSelectedListener).
 */
public final class HomeGenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HomeGenresFragment fragment;
    private final GenreItemSelectedListener genreListener;

    public HomeGenreItemSelectedListener(HomeGenresFragment fragment) {
        this.fragment = fragment;
        // Built once in the constructor and reused for every selection.
        this.genreListener = new GenreItemSelectedListener(fragment);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        genreListener.onItemSelected(adapterView, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
