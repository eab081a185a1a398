/*
 * Sets up a vertical RecyclerView when x4.a0_2 data arrives, with the backing adapter picked by
 * the kind code. Kind 0 uses fragment.secondaryListAdapter and every other kind uses
 * fragment.listAdapter. Both branches apply the same single-column layout, decoration and
 * fixed-size flag, and both ignore null values.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

public final class SecondaryListObserver implements Observer {
    /**
     * Only 0 selects secondaryListAdapter; any other value selects listAdapter.
     */
    public final int kind;
    public final AnimeFragment fragment;
    public final RecyclerView recyclerView;

    public SecondaryListObserver(AnimeFragment fragment, RecyclerView recyclerView, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                x4.a0_2 dataResource = (x4.a0_2) obj;
                int i = AnimeFragment.PlayerConstantsZ;
                // A null value leaves the list's existing layout and adapter as they were.
                if (dataResource != null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The decoration is given 1 column to match the linear layout, with spacing
                    // worked out from 0 dp.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
                    // The fixed-size flag lets RecyclerView skip re-measuring itself when adapter
                    // contents change.
                    recyclerView.setHasFixedSize(true);
                    fragment.secondaryListAdapter.d(dataResource);
                    recyclerView.setAdapter(fragment.secondaryListAdapter);
                } else {
                    fragment.getClass();
                }
                break;
            }
            default: {
                x4.a0_2 dataResource = (x4.a0_2) obj;
                int i = AnimeFragment.PlayerConstantsZ;
                if (dataResource != null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
                    recyclerView.setHasFixedSize(true);
                    // Apart from using listAdapter, this branch is identical to case 0.
                    fragment.listAdapter.d(dataResource);
                    recyclerView.setAdapter(fragment.listAdapter);
                } else {
                    fragment.getClass();
                }
                break;
            }
        }
    }
}
