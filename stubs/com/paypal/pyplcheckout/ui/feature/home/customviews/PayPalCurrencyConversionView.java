// Stand-in for the PayPal checkout SDK's PayPalCurrencyConversionView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;

public class PayPalCurrencyConversionView {
    public static void b(PayPalCurrencyConversionView p0, Boolean p1) {
    }

    public static void i(PayPalCurrencyConversionView p0, CurrencyConversionType p1) {
    }

    public static void l(PayPalCurrencyConversionView p0, ContingencyEventsModel p1) {
    }
}
