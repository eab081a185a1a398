// Stand-in for the PayPal auth SDK's WebViewFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    public static void m(WebViewFragment p0, Boolean p1) {
    }

    public static void o(WebViewFragment p0, Boolean p1) {
    }
}
