// Stand-in for the Stripe Android SDK's StripeIntent: the states a payment intent can be in.
package com.stripe.android.model;

public interface StripeIntent {
    Status getStatus();

    /**
     * Stripe's enum also has RequiresAction, Processing, Canceled and other states.
     */
    enum Status {
        RequiresPaymentMethod,
        Succeeded
    }
}
