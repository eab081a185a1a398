// Stand-in for the PayPal checkout SDK's PayPalCryptoCurrencyConversionView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalCryptoCurrencyConversionView {
    public static void a(PayPalCryptoCurrencyConversionView p0, View p1) {
    }

    public static void e(PayPalCryptoCurrencyConversionView p0, Boolean p1) {
    }
}
