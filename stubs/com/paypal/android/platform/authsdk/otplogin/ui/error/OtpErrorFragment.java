// Stand-in for the PayPal auth SDK's OtpErrorFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {
    public static void n(OtpErrorFragment p0, OtpErrorViewModel.OtpErrorViewState p1) {
    }
}
