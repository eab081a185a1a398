// Stand-in for the PayPal checkout SDK's PayPalConversionRateInfoView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    public static void a(PayPalConversionRateInfoView p0, String p1) {
    }

    public static void b(PayPalConversionRateInfoView p0, String p1) {
    }

    public static void c(PayPalConversionRateInfoView p0, String p1) {
    }

    public static void e(PayPalConversionRateInfoView p0, String p1) {
    }

    public static void f(PayPalConversionRateInfoView p0, String p1) {
    }
}
