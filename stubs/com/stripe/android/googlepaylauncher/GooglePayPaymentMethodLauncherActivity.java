// Stand-in for the Stripe Android SDK's GooglePayPaymentMethodLauncherActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncherActivity {
    public static void n(GooglePayPaymentMethodLauncherActivity p0, GooglePayPaymentMethodLauncher.Result p1) {
    }
}
