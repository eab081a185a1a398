// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTermsBodyView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

public class PayPalBillingAgreementsTermsBodyView {
    public static void a(PayPalBillingAgreementsTermsBodyView p0, BaTermsState p1) {
    }
}
