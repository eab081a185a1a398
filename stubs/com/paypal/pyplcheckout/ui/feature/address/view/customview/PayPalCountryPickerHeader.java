// Stand-in for the PayPal checkout SDK's PayPalCountryPickerHeader (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.View;

public class PayPalCountryPickerHeader {
    public static void a(PayPalCountryPickerHeader p0, View p1) {
    }
}
