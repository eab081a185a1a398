/*
 * Fills a fragment's RecyclerView when data arrives. A non-null value sets a three-column grid,
 * adds a spacing decoration sized from ImageLoader.getDimensionPx, submits the value to the host's
 * adapter and attaches that adapter. The kind 0 branch and the default branch run the same steps,
 * so kind does not change the outcome.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

/**
 * Binds a loaded resource into a three-column grid of the host fragment.
 */
public final class GridListObserver2 implements Observer {

    public final int kind;
    public final ContentFragment host;
    public final RecyclerView recycler;

    public GridListObserver2(ContentFragment host, RecyclerView recycler, int kind) {
        this.host = host;
        this.recycler = recycler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object resource) {
        switch (kind) {
            case 0: {
                Context requireActivity;
                // A null value leaves the grid as it was. requireActivity throws
                // IllegalStateException when the fragment is detached, so values must arrive while
                // it is attached.
                if (resource != null) {
                    requireActivity = host.requireActivity();
                    recycler.setLayoutManager(new GridLayoutManager(requireActivity, 3));
                    requireActivity = host.requireActivity();
                    recycler.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.getDimensionPx(requireActivity, 0)));
                    // The list is submitted before setAdapter, so the adapter already holds it
                    // when attached; the cast requires the value to be an x4.a0_2.
                    host.adapter.submitList((x4.a0_2) resource);
                    recycler.setAdapter(host.adapter);
                }
                break;
            }
            default: {
                Context requireActivity;
                if (resource != null) {
                    requireActivity = host.requireActivity();
                    recycler.setLayoutManager(new GridLayoutManager(requireActivity, 3));
                    requireActivity = host.requireActivity();
                    recycler.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.getDimensionPx(requireActivity, 0)));
                    host.adapter.submitList((x4.a0_2) resource);
                    recycler.setAdapter(host.adapter);
                }
                break;
            }
        }
    }
}
