// Stand-in for the PayPal checkout SDK's PayPalHomeBodyContainer (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {
    public static void a(PayPalHomeBodyContainer p0, Boolean p1) {
    }

    public static void d(PayPalHomeBodyContainer p0, Boolean p1) {
    }
}
