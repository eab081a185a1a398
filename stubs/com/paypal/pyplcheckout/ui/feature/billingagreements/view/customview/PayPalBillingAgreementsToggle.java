// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsToggle (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsToggle {
    public static void c(PayPalBillingAgreementsToggle p0, Boolean p1) {
    }

    public static void d(PayPalBillingAgreementsToggle p0, ContingencyEventsModel p1) {
    }
}
