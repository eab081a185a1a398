// Stand-in for the Stripe Android SDK's ChallengeZoneWebView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView {
    public static void a(ChallengeZoneWebView p0, String p1) {
    }
}
