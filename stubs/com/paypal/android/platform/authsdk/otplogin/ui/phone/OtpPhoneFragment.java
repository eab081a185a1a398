// Stand-in for the PayPal auth SDK's OtpPhoneFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

public class OtpPhoneFragment {
    public static void m(OtpPhoneFragment p0, View p1) {
    }

    public static void o(OtpPhoneFragment p0, View p1) {
    }

    public static void p(OtpPhoneFragment p0, View p1) {
    }
}
