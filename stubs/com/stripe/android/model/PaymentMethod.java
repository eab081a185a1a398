// Stand-in for the Stripe Android SDK's PaymentMethod: a created payment method, known by its id.
package com.stripe.android.model;

public class PaymentMethod {
    public final String id;
    public final String type;

    public PaymentMethod(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
