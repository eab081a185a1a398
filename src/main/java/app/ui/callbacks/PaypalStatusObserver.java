/*
 * Adds nothing to SubscriptionStatusObserver; the constructor passes fragment and kind straight
 * through.
 */
package app.ui.callbacks;

/** SubscriptionStatusObserver for a Paypal subscription. */
public final class PaypalStatusObserver extends SubscriptionStatusObserver {
    public PaypalStatusObserver(AnimeFragment fragment, int kind) {
        super(fragment, kind);
    }
}
