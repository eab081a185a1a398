/*
 * On each non-null list value, sets the given RecyclerView up as a three-column grid, hands the
 * list to the fragment's gridAdapter and attaches that adapter. A null value changes nothing.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

/**
 * Shows a list dialog's titles, paged, in a three-column grid (the home's gridAdapter). A null
 * list leaves the grid as it is. Kind 0 is the only kind the app builds here (observers'
 * SharedListObserver is the same for kind 1).
 */
public class MovieListObserver implements Observer {
    public final int kind;
    public final AnimeFragment fragment;
    public final RecyclerView recyclerView;

    public MovieListObserver(int kind, AnimeFragment fragment, RecyclerView recyclerView) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object obj) {
        x4.a0_2 list = (x4.a0_2) obj;
        if (list != null) {
            // The span count of 3 matches the 3 given to the decoration below, so change both
            // together.
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // The spacing is 0 dp converted to pixels, so the decoration adds no gap between
            // columns at any density.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
            fragment.gridAdapter.d(list);
            recyclerView.setAdapter(fragment.gridAdapter);
        }
    }
}
