// Stand-in for the Stripe Android SDK's StripeEditText (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import android.view.View;

public class StripeEditText {
    public static void a(StripeEditText p0, View p1, boolean p2) {
    }
}
