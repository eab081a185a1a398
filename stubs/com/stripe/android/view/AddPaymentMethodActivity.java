// Stand-in for the Stripe Android SDK's AddPaymentMethodActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

public class AddPaymentMethodActivity {
    public static void n(AddPaymentMethodActivity activity, Object result) {
    }

    public static void o(AddPaymentMethodActivity activity, Object result) {
    }
}
