// Stand-in for the PayPal checkout SDK's PayPalAddressBookInfoView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

import java.util.List;

public class PayPalAddressBookInfoView {
    public static void c(PayPalAddressBookInfoView p0, View p1) {
    }

    public static void d(PayPalAddressBookInfoView p0, List<?> p1) {
    }

    public static void g(PayPalAddressBookInfoView p0, List<?> p1) {
    }

    public static void h(PayPalAddressBookInfoView p0, ShippingMethods p1) {
    }
}
