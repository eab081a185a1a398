/*
 * Ties the sort listener to kind 2; everything else happens in SortTabSelectedListener.
 */
package app.ui.tabs;

import app.payment.ui.GenresFragment;

/** SortTabSelectedListener whose lists go to DispatchingObserver kind 2. */
public final class PlanTabSelectedListener extends SortTabSelectedListener {
    public PlanTabSelectedListener(GenresFragment fragment) {
        super(fragment, 2);
    }
}
