// Stand-in for the Stripe Android SDK's PaymentLauncher (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncher {
    /** Told the result of a payment the launcher confirmed. */
    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
