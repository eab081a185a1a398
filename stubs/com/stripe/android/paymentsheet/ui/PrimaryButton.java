// Stand-in for the Stripe Android SDK's PrimaryButton (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
    public static class UIState {
    }
}
