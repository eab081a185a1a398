/*
 * Ties the sort listener to kind 3; everything else happens in SortTabSelectedListener.
 */
package app.ui.tabs;

import app.payment.ui.GenresFragment;

/** SortTabSelectedListener whose lists go to DispatchingObserver kind 3. */
public final class PaymentTabSelectedListener extends SortTabSelectedListener {
    public PaymentTabSelectedListener(GenresFragment fragment) {
        super(fragment, 3);
    }
}
