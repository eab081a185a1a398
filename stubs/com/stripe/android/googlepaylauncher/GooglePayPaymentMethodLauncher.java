// Stand-in for the Stripe Android SDK's GooglePayPaymentMethodLauncher (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {
    public static class Result {
    }
}
