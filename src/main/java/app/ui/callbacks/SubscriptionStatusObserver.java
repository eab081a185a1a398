/*
 * Watches status results. When one reports exactly "expired", it asks the view model for the
 * expired status and observes that value with a kind-4 PlansObserver tied to the view's lifecycle.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import status.FavoriteResult;

/**
 * Watches the account section's subscription check (kind 2: a PayPal or other subscription, 3: a
 * Stripe one): once the server answers "expired", the subscription is ended and PlansObserver
 * (kind 4) sends the user back to the start with the "subscription ended" message.
 */
public class SubscriptionStatusObserver implements Observer {
    public final int kind;
    public final AnimeFragment fragment;

    public SubscriptionStatusObserver(AnimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        FavoriteResult result = (FavoriteResult) arg;
        // The comparison is case-sensitive and puts the literal first, so a null status simply
        // fails the check instead of throwing.
        if (result != null && "expired".equals(result.getStatus())) {
            fragment.viewModel.fetchExpiredStatus();
            fragment.viewModel.expiredStatus.observe(fragment.getViewLifecycleOwner(), new PlansObserver(fragment, 4));
        }
    }
}
