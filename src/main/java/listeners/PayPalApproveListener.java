/*
 * Records an approved PayPal order against the plan held by the payment activity. The progress bar
 * shows while the request runs, and the activity observes the result through ObserverDispatcher
 * kind 11.
 */
package listeners;

import android.view.View;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.prinerex.ui.payment.PaymentPaypal;

import app.ui.dialogs.ObserverDispatcher;
import model.PlanItem;

/**
 * Told when the buyer approved the PayPal order: records the paid plan on the server
 * (updatePaypal, the order id as the transaction) and shows the answer (ObserverDispatcher kind 11).
 */
public final class PayPalApproveListener implements OnApprove {
    public final PaymentPaypal activity;

    public PayPalApproveListener(PaymentPaypal activity) {
        this.activity = activity;
    }

    @Override
    public void onApprove(Approval approval) {
        // activity.payment must be set before approval arrives; a null plan fails at getId.
        PlanItem plan = activity.payment;
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // Sends the plan id as text, the order id, the plan's name and duration, and the method
        // "paypal". The activity is the lifecycle owner, so the observer is removed when the
        // activity is destroyed.
        activity.viewModel.updatePaypal(String.valueOf(plan.getId()), approval.getData().getOrderId(),
                        plan.getName(), plan.getPackDuration(), "paypal")
                .observe(activity, new ObserverDispatcher(activity, 11));
    }
}
