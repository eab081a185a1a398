// Stand-in for the PayPal checkout SDK's PayPalEnterLoadingSpinner (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalEnterLoadingSpinner {
    public static class LoadingTextPhases {
    }

    public static void a(PayPalEnterLoadingSpinner p0, Boolean p1) {
    }

    public static void b(PayPalEnterLoadingSpinner p0, LoadingTextPhases p1) {
    }
}
