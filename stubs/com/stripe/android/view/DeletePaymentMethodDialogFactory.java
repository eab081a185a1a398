// Stand-in for the Stripe Android SDK's DeletePaymentMethodDialogFactory (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import android.content.DialogInterface;

import com.stripe.android.model.PaymentMethod;

public class DeletePaymentMethodDialogFactory {
    public static void c(DeletePaymentMethodDialogFactory p0, PaymentMethod p1, DialogInterface p2, int p3) {
    }

    public static void b(DeletePaymentMethodDialogFactory p0, PaymentMethod p1, DialogInterface p2, int p3) {
    }
}
