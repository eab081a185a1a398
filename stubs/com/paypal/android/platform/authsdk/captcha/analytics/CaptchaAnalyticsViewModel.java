// Stand-in for the PayPal auth SDK's CaptchaAnalyticsViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.captcha.analytics;

import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;

public class CaptchaAnalyticsViewModel {
    public static void b(CaptchaAnalyticsViewModel p0, CaptchaEvent p1) {
    }
}
