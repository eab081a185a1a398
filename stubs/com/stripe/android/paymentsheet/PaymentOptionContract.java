// Stand-in for the Stripe Android SDK's PaymentOptionContract (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
    }
}
