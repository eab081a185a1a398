/*
 * Pays for a subscription plan by card through Stripe. onCreate reads the plan from the "payment"
 * extra and shows its name and price. When the settings hold a Stripe key, it sets up
 * PaymentConfiguration and a Stripe client; both need that key first. When Stripe answers,
 * PaymentMethodCallback sends the new payment method's id and the plan's stored payment ids to the
 * server through the view model, or restores the form on error.
 */
package com.prinerex.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.R;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import javax.inject.Inject;

import app.binding.PaymentBinding;
import app.payment.ui.DispatchingObserver;
import app.ui.callbacks2.StreamLinkCallback;
import app.ui.listeners2.ClickDispatcher;
import config.AppConfig;
import helpers.ActivityHelper;
import model.PlanItem;

/**
 * Pays the plan of the "payment" extra when the settings' gateway is "All": the card typed in the
 * form becomes a Stripe payment method (the pay button's ClickDispatcher kind 5), which the server
 * records with the plan; DispatchingObserver kind 3 shows the answer.
 */
public class Payment extends AppCompatActivity {
    /** Read by the close handlers before they leave (the value is not used). */
    public static final int REQUEST_CODE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appSettings;

    public PaymentBinding binding;
    public LoginViewModel viewModel;
    public PlanItem payment;
    public Stripe stripe;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        ActivityHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payment);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The extra is required: the plan's getName call below throws when it is missing.
        payment = getIntent().getParcelableExtra("payment");
        binding.planName.setText(payment.getName());
        // The plan_price string is filled with price, currency and pack duration, in that order.
        binding.planPrice.setText(getString(R.string.plan_price, payment.getPrice(), payment.getCurrency(),
                payment.getPackDuration()));
        String stripeKey = appSettings.getSettings().getStripeKey();
        // Without a key, PaymentConfiguration is not initialised and stripe stays null.
        if (stripeKey != null) {
            PaymentConfiguration.init(this, stripeKey);
            stripe = new Stripe(this, stripeKey);
        }
        binding.payButton.setOnClickListener(new ClickDispatcher(this, 5));
        binding.closeButton.setOnClickListener(new StreamLinkCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding is released after destruction, so the destroyed views are no longer held by
        // this activity.
        binding = null;
    }

    /**
     * Told when Stripe made (or refused) the payment method of the typed card. A made one is sent
     * with the plan to the server; a refused one gives the form back with Stripe's message.
     */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        @NonNull
        public final Payment activity;

        public PaymentMethodCallback(Payment activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(@NonNull PaymentMethod paymentMethod) {
            PlanItem plan = activity.payment;
            // Stripe's new payment method id goes with the plan's intent id, client secret,
            // customer id and payment method id; the answer is observed with the activity as
            // lifecycle owner.
            activity.viewModel.processPayment(paymentMethod.id, plan.getPaymentIntentId(), plan.getClientSecret(),
                            plan.getCustomerId(), plan.getPaymentMethodId())
                    .observe(activity, new DispatchingObserver(activity, 3));
        }

        @Override
        public void onError(@NonNull Exception e) {
            // The loader is hidden and the pay button shown again, so the user can correct the
            // card and retry.
            activity.binding.loader.setVisibility(View.GONE);
            activity.binding.payButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
