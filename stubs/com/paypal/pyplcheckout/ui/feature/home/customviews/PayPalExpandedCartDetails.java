// Stand-in for the PayPal checkout SDK's PayPalExpandedCartDetails (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExpandedCartDetails {
    public static void e(PayPalExpandedCartDetails p0, Boolean p1) {
    }
}
