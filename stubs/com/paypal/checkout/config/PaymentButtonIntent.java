// Stand-in for the PayPal checkout SDK's PaymentButtonIntent: what an approved order is for.
package com.paypal.checkout.config;

public enum PaymentButtonIntent {
    /**
     * Only CAPTURE exists here; the SDK also offers AUTHORIZE.
     */
    CAPTURE
}
