// Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsInfoHeader (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

public class PayPalBillingAgreementsInfoHeader {
    public static void b(PayPalBillingAgreementsInfoHeader p0, View p1) {
    }

    public static void c(PayPalBillingAgreementsInfoHeader p0, ContingencyEventsModel p1) {
    }

    public static void d(PayPalBillingAgreementsInfoHeader p0, Boolean p1) {
    }

    public static void e(PayPalBillingAgreementsInfoHeader p0, BaInfoHeaderState p1) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader p0, Boolean p1) {
    }
}
