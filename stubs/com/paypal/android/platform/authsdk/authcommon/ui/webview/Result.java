// Stand-in for the PayPal auth SDK's Result (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}
