// Stand-in for the Stripe Android SDK's AddPaymentMethodActivityStarter (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
    }
}
