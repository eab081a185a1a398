// Stand-in for the Stripe Android SDK's PaymentSession (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android;

public class PaymentSession {
    public static void a(PaymentSession p0, PaymentSessionData p1) {
    }

    public static void b(PaymentSession p0, PaymentSessionViewModel.FetchCustomerResult p1) {
    }

    public static void c(PaymentSession p0, PaymentSessionViewModel.NetworkState p1) {
    }
}
