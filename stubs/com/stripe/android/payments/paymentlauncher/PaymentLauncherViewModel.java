// Stand-in for the Stripe Android SDK's PaymentLauncherViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel {
    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
    }
}
