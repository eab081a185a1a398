// Stand-in for the PayPal checkout SDK's PYPLCountryPickerFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment {
    public static void m(PYPLCountryPickerFragment p0, CountryPickerEvent p1) {
    }
}
