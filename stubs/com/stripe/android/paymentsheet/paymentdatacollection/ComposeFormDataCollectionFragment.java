// Stand-in for the Stripe Android SDK's ComposeFormDataCollectionFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class ComposeFormDataCollectionFragment {
    public static void n(ComposeFormDataCollectionFragment fragment, Object formController, Boolean value) {
    }
}
