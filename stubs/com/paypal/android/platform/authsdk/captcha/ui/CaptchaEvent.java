// Stand-in for the PayPal auth SDK's CaptchaEvent (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.captcha.ui;

public class CaptchaEvent {
}
