// Stand-in for the PayPal checkout SDK's PayPalExitLoadingSpinner (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExitLoadingSpinner {
    public static void a(PayPalExitLoadingSpinner p0, ContingencyEventsModel p1) {
    }
}
