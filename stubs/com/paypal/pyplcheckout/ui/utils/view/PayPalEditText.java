// Stand-in for the PayPal checkout SDK's PayPalEditText (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;

public class PayPalEditText {
    public static void a(PayPalEditText p0, View p1, boolean p2) {
    }
}
