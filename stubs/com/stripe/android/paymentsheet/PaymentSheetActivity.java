// Stand-in for the Stripe Android SDK's PaymentSheetActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function1;

public class PaymentSheetActivity {
    public static void B(PaymentSheetActivity p0, Boolean p1) {
    }

    public static void D(PaymentSheetActivity p0, PaymentSheetResult p1) {
    }

    public static void E(PaymentSheetActivity p0, View p1) {
    }

    public static void G(PaymentSheetActivity p0, View p1) {
    }

    public static void H(Function1<?, ?> p0, PaymentSheetViewState p1) {
    }

    public static void M(PaymentSheetActivity p0, PaymentSheetViewState p1) {
    }

    public static void F(PaymentSheetActivity p0, BaseSheetViewModel.Event p1) {
    }

    public static void J(PaymentSheetActivity p0, BaseSheetViewModel.Event p1) {
    }

    public static void L(PaymentSheetActivity p0, PaymentSheetContract.Args p1, BaseSheetViewModel.Event p2) {
    }
}
