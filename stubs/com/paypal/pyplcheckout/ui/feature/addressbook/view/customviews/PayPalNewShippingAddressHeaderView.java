// Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressHeaderView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressHeaderView {
    public static void a(PayPalNewShippingAddressHeaderView p0, String p1) {
    }
}
