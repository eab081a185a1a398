// Stand-in for the PayPal checkout SDK's PaymentButton: a click starts checkout, which answers on the main
// thread through the listeners given to setup (approved only when a test approved it).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.ApprovalData;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

public class PaymentButton extends FrameLayout {
    private OnApprove onApprove;
    private OnError onError;

    public PaymentButton(Context context) {
        this(context, null);
    }

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        super.setOnClickListener(view -> d(this, view));
    }

    public void setup(OnApprove onApprove, OnError onError) {
        // Unlike the SDK's setup, no order-creating callback is taken, so no order is ever created
        // and no checkout screen opens.
        this.onApprove = onApprove;
        this.onError = onError;
    }

    /** The button's click: starts checkout. */
    public static void d(PaymentButton button, View view) {
        OnApprove approve = button.onApprove;
        OnError error = button.onError;
        boolean configured = PayPalCheckout.getConfig() != null;
        // Taking the approval uses it up, so a second click fails unless a test approves again;
        // without a config none is taken.
        String[] approval = configured ? PayPalCheckout.takeApproval() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approval != null) {
                if (approve != null) {
                    approve.onApprove(new Approval(new ApprovalData(approval[0], approval[1])));
                }
            } else if (error != null) {
                error.onError(new ErrorInfo(configured ? "The order was not approved." : "Checkout is not configured."));
            }
        });
    }

    /** A posted step of the button's own drawing (its loading state); the stand-in draws nothing. */
    public static void c(PaymentButton button) {
    }
}
