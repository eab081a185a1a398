// Stand-in for the PayPal checkout SDK's PayPalLogoutView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalLogoutView {
    public static void c(PayPalLogoutView p0, DialogMaker p1) {
    }
}
