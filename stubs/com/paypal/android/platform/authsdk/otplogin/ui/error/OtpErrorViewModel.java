// Stand-in for the PayPal auth SDK's OtpErrorViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorViewModel {
    public static class OtpErrorViewState {
    }
}
