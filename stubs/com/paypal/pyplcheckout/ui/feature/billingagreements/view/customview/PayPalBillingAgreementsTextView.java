// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTextView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;

public class PayPalBillingAgreementsTextView {
    public static void a(PayPalBillingAgreementsTextView p0, BaTextState p1) {
    }

    public static void d(PayPalBillingAgreementsTextView p0, ContingencyEventsModel p1) {
    }

    public static void e(PayPalBillingAgreementsTextView p0, Boolean p1) {
    }
}
