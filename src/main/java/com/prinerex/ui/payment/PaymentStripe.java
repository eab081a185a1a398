/*
 * Card payment screen backed by Stripe. onCreate copies the intent id, client secret, customer id
 * and method id from the "payment" PlanItem into public fields. When a key is set, it initialises
 * Stripe's PaymentConfiguration and a Stripe client, then hands the pay button to a
 * StreamLinkCallback. Activity results go through Stripe.onPaymentResult to PaymentResultCallback.
 * For a succeeded intent, that callback sends the intent as JSON with the stored fields to the
 * view model's processPayment. Pressing back reopens the splash screen.
 */
package com.prinerex.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.R;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import app.binding.PaymentStripeBinding;
import app.core.ImageLoader;
import app.ui.callbacks2.StreamLinkCallback;
import config.AppConfig;
import helpers.ActivityHelper;
import model.PlanItem;
import observers.PaymentStatusObserver;

import org.jetbrains.annotations.NotNull;

public class PaymentStripe extends AppCompatActivity {


    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appSettings;

    public LoginViewModel viewModel;
    public PaymentStripeBinding binding;
    public Stripe stripe;
    public final static int defaultFlags = 0;
    /**
     * These four fields are set once in onCreate and read later by PaymentMethodCallback and by
     * PaymentResultCallback when they call processPayment.
     */
    public String paymentIntentId;
    public String clientSecret;
    public String customerId;
    public String paymentMethodId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this);


        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // If the "payment" extra is missing, payment is null and the next line throws
        // NullPointerException.
        PlanItem payment = getIntent().getParcelableExtra("payment");
        paymentIntentId = payment.getPaymentIntentId();
        clientSecret = payment.getClientSecret();
        customerId = payment.getCustomerId();
        paymentMethodId = payment.getPaymentMethodId();




        ImageLoader.setupWindow(this,true, defaultFlags);
        ImageLoader.applyLanguage(this);


        // Both blocks test the same key. With a null key, stripe stays null, yet onActivityResult
        // calls it, so a result can only be handled when a key is configured.
        if(appSettings.getSettings().getStripeKey() != null){
            PaymentConfiguration.init(this,appSettings.getSettings().getStripeKey());
        }

        if(appSettings.getSettings().getStripeKey() != null){
           stripe = new Stripe(this,appSettings.getSettings().getStripeKey());

        }

        binding.payButton.setOnClickListener(new StreamLinkCallback(this, 3));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, whatever its requestCode or resultCode.
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the splash activity is started and this one is
        // finished.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Reads the activity through a weak reference for the null check and the toast. Because it is
     * an inner class, it also uses the enclosing instance's viewModel and fields directly.
     */
    public final class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
        @NonNull
        public final WeakReference<PaymentStripe> activityRef;

        public PaymentResultCallback(PaymentStripe activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            PaymentStripe activity = activityRef.get();
            if (activity != null) {
                PaymentIntent paymentIntent = result.getIntent();
                // Only Succeeded and RequiresPaymentMethod are acted on; any other status falls
                // through with no feedback.
                StripeIntent.Status status = paymentIntent.getStatus();

                if (status == StripeIntent.Status.Succeeded) {
                    // The whole PaymentIntent is serialised as pretty-printed JSON. It is passed
                    // as the first argument of processPayment, the position where
                    // PaymentMethodCallback passes a method id.
                    GsonBuilder builder = new GsonBuilder();
                    builder.setPrettyPrinting();
                    Gson gson = builder.create();

                    // Payment completed successfully
                    String json = gson.toJson(paymentIntent);


                  // The result is observed under the enclosing activity's lifecycle with status
                  // code 7, the same code PaymentMethodCallback uses.
                  viewModel.processPayment(json,paymentIntentId,clientSecret,customerId,paymentMethodId)
                            .observe(PaymentStripe.this, new PaymentStatusObserver(PaymentStripe.this, 7));

                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                   Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show();
                }


            }
        }

        @Override
        public void onError(@NotNull Exception e) {

        }
    }

}
