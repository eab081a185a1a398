// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTermsHeaderView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

public class PayPalBillingAgreementsTermsHeaderView {
    public static void a(PayPalBillingAgreementsTermsHeaderView p0, View p1) {
    }
}
