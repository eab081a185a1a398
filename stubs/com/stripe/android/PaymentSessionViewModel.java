// Stand-in for the Stripe Android SDK's PaymentSessionViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android;

public class PaymentSessionViewModel {
    public static class FetchCustomerResult {
    }

    public static class NetworkState {
    }
}
