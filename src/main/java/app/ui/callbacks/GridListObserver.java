/*
 * Fills a RecyclerView as a three-column grid once non-null x4.a0_2 data arrives, passing the data
 * through the adapter's d method before attaching it. Null values are ignored.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

import app.ui.handlers.PopularCastsAdapter;

public final class GridListObserver implements Observer {
    public final PopularCastsAdapter adapter;
    public final AnimeFragment fragment;
    public final RecyclerView recyclerView;

    public GridListObserver(AnimeFragment fragment, RecyclerView recyclerView, PopularCastsAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object obj) {
        x4.a0_2 dataResource = (x4.a0_2) obj;
        int i = AnimeFragment.PlayerConstantsZ;
        // Layout manager, decoration and adapter are set only when data is present, so a null
        // update leaves any earlier grid in place.
        if (dataResource != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The decoration's column count of 3 matches the grid span, with spacing worked out
            // from 0 dp.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
            adapter.d(dataResource);
            // Attaching after d is called lets the first layout pass see the new data.
            recyclerView.setAdapter(adapter);
        } else {
            fragment.getClass();
        }
    }
}
