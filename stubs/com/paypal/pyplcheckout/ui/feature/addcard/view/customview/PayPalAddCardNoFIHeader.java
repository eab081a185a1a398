// Stand-in for the PayPal checkout SDK's PayPalAddCardNoFIHeader (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;

public class PayPalAddCardNoFIHeader {
    public static void b(PayPalAddCardNoFIHeader p0, View p1) {
    }
}
