// Stand-in for the PayPal checkout SDK's PayPalCountryPickerBody (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;

public class PayPalCountryPickerBody {
    public static void a(PayPalCountryPickerBody p0, String p1) {
    }

    public static void b(PayPalCountryPickerBody p0, CountryPickerState p1) {
    }
}
