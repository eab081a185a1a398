// Stand-in for the PayPal checkout SDK's NativeAuthParentFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;

public class NativeAuthParentFragment {
    public static void n(NativeAuthParentFragment p0, View p1) {
    }
}
