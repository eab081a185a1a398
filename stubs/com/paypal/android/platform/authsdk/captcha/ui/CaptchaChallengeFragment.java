// Stand-in for the PayPal auth SDK's CaptchaChallengeFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.captcha.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class CaptchaChallengeFragment {
    public static void p(CaptchaChallengeFragment p0, Result p1) {
    }
}
