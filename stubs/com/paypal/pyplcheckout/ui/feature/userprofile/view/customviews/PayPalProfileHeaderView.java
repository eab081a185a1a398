// Stand-in for the PayPal checkout SDK's PayPalProfileHeaderView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalProfileHeaderView {
    public static void a(PayPalProfileHeaderView p0, UserState p1) {
    }
}
