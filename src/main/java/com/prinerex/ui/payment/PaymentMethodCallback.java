/*
 * Handles the result of a Stripe request that yields a PaymentMethod. On success it sends the new
 * method's id to the view model's processPayment, together with the intent id, secret, customer id
 * and method id stored on the PaymentStripe activity, and observes the result under that
 * activity's lifecycle. On failure it shows the exception message in a short toast.
 */
package com.prinerex.ui.payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

import observers.PaymentStatusObserver;

public final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        @NonNull
        public final PaymentStripe activity;

        public PaymentMethodCallback(PaymentStripe activity) {
            this.activity = activity;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onSuccess(@NonNull PaymentMethod paymentMethod) {

            // The activity's four fields must already be set, which PaymentStripe.onCreate does
            // from the plan extra before any payment starts.
            activity.viewModel.processPayment(paymentMethod.id,activity.paymentIntentId,activity.clientSecret,activity.customerId,activity.paymentMethodId)
                    .observe(activity, new PaymentStatusObserver(activity, 7));
        }

        @Override
        public void onError(@NonNull Exception e) {
            String errorMessage = "Error : " + e.getMessage();
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                    .show();
        }
    }
