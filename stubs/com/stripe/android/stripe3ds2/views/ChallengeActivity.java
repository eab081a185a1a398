// Stand-in for the Stripe Android SDK's ChallengeActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;

public class ChallengeActivity {
    public static void n(ChallengeActivity p0, ChallengeAction p1) {
    }

    public static void q(ChallengeActivity p0, ChallengeResult p1) {
    }

    public static void p(ChallengeActivity activity, Object ref, ChallengeResponseData data) {
    }

    public static void r(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }
}
