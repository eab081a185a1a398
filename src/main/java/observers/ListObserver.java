/*
 * Passes every emitted page list straight to a grid adapter.
 */
package observers;

import androidx.lifecycle.Observer;

import app.ui.callbacks2.MovieGridAdapter;

/**
 * Hands each page list of titles to the grid that shows them (kind 7: a genre's movies in the
 * search screen's genre dialog, ActionClickListener3 14).
 */
public final class ListObserver implements Observer<x4.a0_2> {
    public final Object target;
    public final int kind;

    public ListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be a MovieGridAdapter, or the cast throws ClassCastException on the first
     * change.
     */
    @Override
    public void onChanged(x4.a0_2 list) {
        ((MovieGridAdapter) target).submitList(list);
    }
}
