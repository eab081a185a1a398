// Stand-in for the Stripe Android SDK's PaymentMethodCreateParams: the card a payment method is made from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    final String number;
    final int expiryMonth;
    final int expiryYear;
    final String cvc;

    public PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
