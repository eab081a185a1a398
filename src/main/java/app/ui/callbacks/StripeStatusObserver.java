/*
 * Behaves exactly as SubscriptionStatusObserver under another type; fragment and kind pass to it
 * unchanged.
 */
package app.ui.callbacks;

/** SubscriptionStatusObserver for a Stripe subscription. */
public final class StripeStatusObserver extends SubscriptionStatusObserver {
    public StripeStatusObserver(AnimeFragment fragment, int kind) {
        super(fragment, kind);
    }
}
