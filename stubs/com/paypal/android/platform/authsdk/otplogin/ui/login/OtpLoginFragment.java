// Stand-in for the PayPal auth SDK's OtpLoginFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

public class OtpLoginFragment {
    public static void m(OtpLoginFragment p0, View p1) {
    }

    public static void o(OtpLoginFragment p0, View p1) {
    }

    public static void p(OtpLoginFragment p0, View p1) {
    }

    public static void q(OtpLoginFragment p0, View p1) {
    }
}
