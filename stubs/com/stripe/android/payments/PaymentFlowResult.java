// Stand-in for the Stripe Android SDK's PaymentFlowResult (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.payments;

public class PaymentFlowResult {
    public static class Unvalidated {
    }
}
