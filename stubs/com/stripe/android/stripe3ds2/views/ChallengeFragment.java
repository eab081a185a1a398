// Stand-in for the Stripe Android SDK's ChallengeFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeFragment {
    public static void n(ChallengeFragment p0, View p1) {
    }

    public static void o(ChallengeFragment p0, String p1) {
    }

    public static void s(ChallengeFragment p0, View p1) {
    }

    public static void p(ChallengeFragment fragment, Object response) {
    }
}
