// Stand-in for the PayPal checkout SDK's PayPalAddCardBody (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardBody {
    public static void a(PayPalAddCardBody p0, View p1) {
    }

    public static void b(PayPalAddCardBody p0, AddCardLoadingState p1) {
    }
}
