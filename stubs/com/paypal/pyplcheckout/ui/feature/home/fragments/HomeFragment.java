// Stand-in for the PayPal checkout SDK's HomeFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment {
    public static void n(HomeFragment p0, Boolean p1) {
    }

    public static void p(HomeFragment p0, ThreeDSTopBanner p1) {
    }

    public static void r(HomeFragment p0, AddCardNavigation p1) {
    }
}
