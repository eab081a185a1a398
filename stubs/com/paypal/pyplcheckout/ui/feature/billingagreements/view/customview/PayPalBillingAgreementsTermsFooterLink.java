// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTermsFooterLink (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink {
    public static void b(PayPalBillingAgreementsTermsFooterLink link, BaTermsFooterState state, View view) {
    }
}
