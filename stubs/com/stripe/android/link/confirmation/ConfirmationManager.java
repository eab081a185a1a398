// Stand-in for the Stripe Android SDK's ConfirmationManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {
    public static void a(ConfirmationManager p0, PaymentResult p1) {
    }
}
