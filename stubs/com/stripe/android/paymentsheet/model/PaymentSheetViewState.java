// Stand-in for the Stripe Android SDK's PaymentSheetViewState (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet.model;

public class PaymentSheetViewState {
}
