// Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressReviewView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PayPalNewShippingAddressReviewView {
    public static void a(PayPalNewShippingAddressReviewView p0, View p1, boolean p2) {
    }

    public static void d(PayPalNewShippingAddressReviewView p0, View p1) {
    }

    public static void h(PayPalNewShippingAddressReviewView p0, AddressReviewState p1) {
    }
}
