// Stand-in for the Stripe Android SDK's PaymentSheetViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.LinkActivityResult;

public class PaymentSheetViewModel {
    public static void c(PaymentSheetViewModel p0, LinkActivityResult p1) {
    }
}
