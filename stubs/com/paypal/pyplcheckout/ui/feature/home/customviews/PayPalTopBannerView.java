// Stand-in for the PayPal checkout SDK's PayPalTopBannerView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {
    public static void c(PayPalTopBannerView p0, Boolean p1) {
    }

    public static void d(PayPalTopBannerView p0, Boolean p1) {
    }

    public static void e(PayPalTopBannerView p0, Boolean p1) {
    }
}
