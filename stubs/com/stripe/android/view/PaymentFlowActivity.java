// Stand-in for the Stripe Android SDK's PaymentFlowActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import java.util.List;

public class PaymentFlowActivity {
    public static void n(PaymentFlowActivity activity, List<?> shippingMethods, Object result) {
    }

    public static void o(PaymentFlowActivity activity, Object result) {
    }
}
