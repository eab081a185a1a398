// Stand-in for the Stripe Android SDK's PaymentLauncherConfirmationActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncherConfirmationActivity {
    public static void n(PaymentLauncherConfirmationActivity p0, PaymentResult p1) {
    }
}
