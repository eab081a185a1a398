// Stand-in for the PayPal auth SDK's SplitLoginFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

public class SplitLoginFragment {
    public static void m(SplitLoginFragment p0, View p1) {
    }

    public static void n(SplitLoginFragment p0, View p1) {
    }

    public static void o(SplitLoginFragment p0, View p1) {
    }
}
