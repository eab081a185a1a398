/*
 * Ties the sort listener to kind 4; everything else happens in SortTabSelectedListener.
 */
package app.ui.tabs;

import app.payment.ui.GenresFragment;

/** SortTabSelectedListener whose lists go to DispatchingObserver kind 4. */
public final class SubscriptionTabSelectedListener extends SortTabSelectedListener {
    public SubscriptionTabSelectedListener(GenresFragment fragment) {
        super(fragment, 4);
    }
}
