// Stand-in for the Stripe Android SDK's StripeGooglePayActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.googlepaylauncher;

import com.stripe.android.model.ShippingInformation;

public class StripeGooglePayActivity {
    public static void o(StripeGooglePayActivity p0, GooglePayLauncherResult p1) {
    }

    public static void p(StripeGooglePayActivity activity, ShippingInformation shippingInformation, Object outcome) {
    }
}
