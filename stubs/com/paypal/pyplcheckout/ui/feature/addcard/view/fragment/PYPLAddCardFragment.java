// Stand-in for the PayPal checkout SDK's PYPLAddCardFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment {
    public static void m(PYPLAddCardFragment p0, AddCardNavigation p1) {
    }
}
