// Stand-in for the PayPal checkout SDK's ShippingView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

public class ShippingView {
    public static void a(ShippingView p0, Boolean p1) {
    }

    public static void b(ShippingView p0, ContingencyEventsModel p1) {
    }

    public static void c(ShippingView p0, Boolean p1) {
    }

    public static void f(ShippingView p0, ShippingMethods p1) {
    }

    public static void p(ShippingView p0, Boolean p1) {
    }

    public static void y(ShippingView p0, ShippingAddress p1) {
    }
}
