// Stand-in for the Stripe Android SDK's GooglePayLauncherActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherActivity {
    public static void n(GooglePayLauncherActivity p0, GooglePayLauncher.Result p1) {
    }
}
