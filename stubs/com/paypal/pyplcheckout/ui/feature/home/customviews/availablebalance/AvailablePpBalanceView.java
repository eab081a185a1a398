// Stand-in for the PayPal checkout SDK's AvailablePpBalanceView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.widget.CompoundButton;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView {
    public static void a(AvailablePpBalanceView p0, Boolean p1) {
    }

    public static void c(AvailablePpBalanceView p0, Boolean p1) {
    }

    public static void f(AvailablePpBalanceView p0, ContingencyEventsModel p1) {
    }

    public static void g(AvailablePpBalanceView p0, CompoundButton p1, boolean p2) {
    }

    public static void h(AvailablePpBalanceView p0, AvailableBalanceState p1) {
    }
}
