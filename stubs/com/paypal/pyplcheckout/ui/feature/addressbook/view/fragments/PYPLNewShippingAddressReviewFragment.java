// Stand-in for the PayPal checkout SDK's PYPLNewShippingAddressReviewFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PYPLNewShippingAddressReviewFragment {
    public static void m(PYPLNewShippingAddressReviewFragment p0, AddressReviewState p1) {
    }
}
