// Stand-in for the PayPal checkout SDK's PayPalPoliciesAndRightsLinkView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalPoliciesAndRightsLinkView {
    public static void a(String p0, PayPalPoliciesAndRightsLinkView p1, View p2) {
    }

    public static void e(PayPalPoliciesAndRightsLinkView p0, Boolean p1) {
    }

    public static void p(PayPalPoliciesAndRightsLinkView p0, ContingencyEventsModel p1) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView p0, Boolean p1) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView p0, Boolean p1) {
    }
}
