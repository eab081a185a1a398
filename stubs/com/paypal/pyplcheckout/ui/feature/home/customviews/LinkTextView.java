// Stand-in for the PayPal checkout SDK's LinkTextView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class LinkTextView {
    public static void d(LinkTextView p0, View p1) {
    }
}
