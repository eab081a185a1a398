// Stand-in for the PayPal checkout SDK's PayPalShippingMethodsInfoView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

public class PayPalShippingMethodsInfoView {
    public static void a(PayPalShippingMethodsInfoView p0, ShippingMethods p1) {
    }
}
