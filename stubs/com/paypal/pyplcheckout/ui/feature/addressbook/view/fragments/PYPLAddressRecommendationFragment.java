// Stand-in for the PayPal checkout SDK's PYPLAddressRecommendationFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;

public class PYPLAddressRecommendationFragment {
    public static void m(PYPLAddressRecommendationFragment p0, AddressRecommendationViewState p1) {
    }

    public static void n(PYPLAddressRecommendationFragment p0, View p1) {
    }

    public static void o(PYPLAddressRecommendationFragment p0, View p1) {
    }

    public static void p(PYPLAddressRecommendationFragment p0, PortableShippingAddressRequest p1, AddressValidation p2, View p3) {
    }
}
