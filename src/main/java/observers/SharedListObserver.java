/*
 * Adds no behavior of its own; every list it receives is handled by MovieListObserver.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks.MovieListObserver;

/**
 * Shows a list dialog's titles, paged, in a three-column grid (the home's gridAdapter), as
 * MovieListObserver does. A null list leaves the grid as it is.
 */
public final class SharedListObserver extends MovieListObserver {
    public SharedListObserver(int kind, AnimeFragment fragment, RecyclerView recyclerView) {
        // kind, fragment and recycler view go to the parent unchanged.
        super(kind, fragment, recyclerView);
    }
}
