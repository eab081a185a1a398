// Stand-in for the Stripe Android SDK's PaymentOptionsActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity {
    public static void B(PaymentOptionsActivity p0, PaymentSelection p1) {
    }

    public static void C(PaymentOptionsActivity p0, View p1) {
    }

    public static void G(PaymentOptionsActivity p0, String p1) {
    }

    public static void E(PaymentOptionsActivity p0, PaymentOptionContract.Args p1, BaseSheetViewModel.Event p2) {
    }

    public static void F(PaymentOptionsActivity p0, PaymentOptionContract.Args p1, BaseSheetViewModel.Event p2) {
    }
}
