/*
 * Handles a failed PayPal checkout in two steps: it logs the reason PayPal gives, then shows the
 * payment error dialog on the activity.
 */
package listeners;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.prinerex.ui.payment.PaymentPaypal;

import app.core.DialogHelper;

/**
 * Told when PayPal checkout ended without an approval: nothing is recorded and the payment error
 * dialog is shown.
 */
public final class PayPalErrorListener implements OnError {
    public final PaymentPaypal activity;

    public PayPalErrorListener(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The reason is put into the format string at %s.
        dt.a_2.a.b("PayPal checkout failed: %s", errorInfo.getReason());
        DialogHelper.showPaymentErrorDialog(activity);
    }
}
