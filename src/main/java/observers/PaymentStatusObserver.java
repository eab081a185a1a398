/*
 * Reacts to one payment result by hiding the progress bar, then showing either a wrap-content
 * success dialog or the submit button again with an error dialog.
 */
package observers;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.prinerex.R;
import com.prinerex.ui.payment.PaymentStripe;

import app.core.DialogHelper;
import app.network.Resource;
import app.ui.listeners2.MixedActionClickListener;

/**
 * Observes a payment's result (a Resource) for the screen that paid; kind 7 is the Stripe screen.
 * A recorded payment shows the success dialog, whose button leaves for the splash screen; a
 * refused one shows the form again with the payment error dialog.
 */
public final class PaymentStatusObserver implements Observer {
    public final Object target;
    public final int kind;

    public PaymentStatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Both casts assume the target is the payment screen and the value a Resource; anything
        // else throws ClassCastException.
        PaymentStripe paymentStripe = (PaymentStripe) target;
        Resource resource = (Resource) value;
        paymentStripe.binding.progressBar.setVisibility(View.GONE);
        // Any status other than SUCCESS, not just an error, takes the retry branch.
        if (resource.status == Resource.Status.SUCCESS) {
            Dialog dialog = new Dialog(paymentStripe);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            // Not cancelable, so back or an outside tap can't close it; the button is the only way
            // on.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new MixedActionClickListener(paymentStripe, kind));
            dialog.show();
            // Applied after show so the wrap-content width and height set above hold for the
            // window as shown.
            dialog.getWindow().setAttributes(params);
        } else {
            paymentStripe.binding.submitButton.setVisibility(View.VISIBLE);
            DialogHelper.showPaymentErrorDialog(paymentStripe);
        }
    }
}
