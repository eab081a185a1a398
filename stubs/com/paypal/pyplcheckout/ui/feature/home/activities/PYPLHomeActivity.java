// Stand-in for the PayPal checkout SDK's PYPLHomeActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

public class PYPLHomeActivity {
    public static void o(PYPLHomeActivity p0, Boolean p1) {
    }

    public static void n(PYPLHomeActivity p0, CancelViewModel.State p1) {
    }
}
