// Stand-in for the PayPal checkout SDK's PayPalAddCardHeader (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardHeader {
    public static void a(PayPalAddCardHeader p0, AddCardLoadingState p1) {
    }
}
