/*
 * Wraps the PaymentFragment passed to its constructor and exposes it as fragment.
 */
package app.payment.ui;

/** Holds the genres tab whose grid the titles of a picked genre fill (ObserverDispatcher3 4). */
public final class PaymentHolder {
    public final PaymentFragment fragment;

    public PaymentHolder(PaymentFragment fragment) {
        this.fragment = fragment;
    }
}
