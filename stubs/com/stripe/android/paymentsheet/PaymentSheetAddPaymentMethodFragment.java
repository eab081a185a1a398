// Stand-in for the Stripe Android SDK's PaymentSheetAddPaymentMethodFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment {
    public static void o(PaymentSheetAddPaymentMethodFragment p0, Boolean p1) {
    }
}
