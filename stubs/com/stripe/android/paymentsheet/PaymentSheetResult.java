// Stand-in for the Stripe Android SDK's PaymentSheetResult (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

public class PaymentSheetResult {
}
