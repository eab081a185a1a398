/*
 * Abstract quality callback that stores the featured row it belongs to, for subclasses to use. The
 * QualityCallback methods themselves are left to subclasses.
 */
package app.ui.callbacks2;

import extractor.BottomSheetDialog2;

/**
 * The quality callbacks of a featured row (see {@link DetailsFragment.DetailPresenterHelper}),
 * under the name the player-choice listeners cast them to; parent is the row.
 */
public abstract class EpisodeSelectHolder implements BottomSheetDialog2.QualityCallback {
    public final CategoryAdapter.CategoryHolder parent;

    protected EpisodeSelectHolder(CategoryAdapter.CategoryHolder parent) {
        this.parent = parent;
    }
}
