/*
 * Only keeps the PaymentFragment it was built with.
 */
package app.payment.ui;

/** The list request of a genres tab; its state goes to the tab's liveData (ObserverRouter 4). */
public final class MovieListController {
    public final PaymentFragment fragment;

    public MovieListController(PaymentFragment fragment) {
        this.fragment = fragment;
    }
}
