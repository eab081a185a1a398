// Stand-in for the PayPal auth SDK's StepUpChallengeFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class StepUpChallengeFragment {
    public static void p(StepUpChallengeFragment p0, Result p1) {
    }
}
