// Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressSearchView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;

import java.util.List;

public class PayPalNewShippingAddressSearchView {
    public static void a(PayPalNewShippingAddressSearchView p0, Boolean p1) {
    }

    public static void c(PayPalNewShippingAddressSearchView p0, AddressAutoCompletePlaceIdResponse p1) {
    }

    public static void e(PayPalNewShippingAddressSearchView p0, List<?> p1) {
    }
}
