// Stand-in for the PayPal checkout SDK's PayPalCompoundHeaderView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView {
    public static void a(PayPalCompoundHeaderView p0, Boolean p1) {
    }

    public static void c(PayPalCompoundHeaderView p0, ContingencyEventsModel p1) {
    }

    public static void f(PayPalCompoundHeaderView p0, Boolean p1) {
    }

    public static void g(PayPalCompoundHeaderView p0, UserState p1) {
    }
}
