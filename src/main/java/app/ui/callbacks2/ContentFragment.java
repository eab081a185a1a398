/*
 * Adds names to an existing list adapter and row type without adding behaviour: the constructor
 * passes its DiffUtil callback to ItemClickHandler, and LevelPlayController hands its view to
 * ItemClickHandler.AdManager.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The home's latest-episodes list under the name some quality callbacks give it (see
 * {@link AdsHandler}).
 */
public abstract class ContentFragment extends ItemClickHandler {
    protected ContentFragment(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** A row under the name some quality callbacks give it. */
    public abstract class LevelPlayController extends ItemClickHandler.AdManager {
        protected LevelPlayController(View view) {
            super(view);
        }
    }
}
