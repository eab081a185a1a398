// Stand-in for the Stripe Android SDK's PaymentMethodsActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import com.stripe.android.view.AddPaymentMethodActivityStarter;

public class PaymentMethodsActivity {
    public static void o(PaymentMethodsActivity p0, String p1) {
    }

    public static void q(PaymentMethodsActivity p0, Boolean p1) {
    }

    public static void n(Object launcher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void p(PaymentMethodsActivity activity, Object result) {
    }
}
