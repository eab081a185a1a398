// Stand-in for the Stripe Android SDK's Stripe client: no card can be charged here, so a card is declined
// unless a test approves the next one (approveNextPaymentMethod); answers come on the main thread.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    private static String approvedPaymentMethodId;

    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context.getApplicationContext();
        // Stripe throws on a blank or secret key; here any key is kept.
        this.publishableKey = publishableKey;
    }

    /** For a test: the next complete card is accepted as a payment method with this id. */
    public static synchronized void approveNextPaymentMethod(String paymentMethodId) {
        approvedPaymentMethodId = paymentMethodId;
    }

    private static synchronized String takeApproval() {
        String id = approvedPaymentMethodId;
        approvedPaymentMethodId = null;
        return id;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        // Stripe calls its API; here only a pending approval succeeds, and each approval serves
        // one call.
        String approvedId = params == null ? null : takeApproval();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params == null) {
                callback.onError(new IllegalArgumentException("The card details are incomplete."));
            } else if (approvedId == null) {
                callback.onError(new Exception("Your card was declined."));
            } else {
                callback.onSuccess(new PaymentMethod(approvedId, "card"));
            }
        });
    }

    /**
     * Whether the activity result belongs to a payment confirmation. Nothing in the app starts one, so no
     * result belongs to it: false, and the callback is not called.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        // Stripe returns true for its own results and answers the callback; this never does.
        return false;
    }
}
