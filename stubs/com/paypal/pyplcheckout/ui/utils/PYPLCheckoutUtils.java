// Stand-in for the PayPal checkout SDK's PYPLCheckoutUtils (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {
    public static void f(PEnums.EventCode p0, PYPLCheckoutUtils p1, View p2) {
    }
}
