// Stand-in for the Stripe Android SDK's BaseSheetViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    public static class Event {
    }

    public static void b(Object p0, BaseSheetViewModel p1, Boolean p2) {
    }
}
