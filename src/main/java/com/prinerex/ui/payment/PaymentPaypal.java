/*
 * Starts a PayPal checkout for a plan passed in the intent. onCreate reads the "payment" extra,
 * configures the PayPal SDK from app settings when they allow it, and prepares the window and
 * language. It then attaches approve and error listeners that both receive this activity, and
 * clicks the button itself, so checkout opens with no tap from the user. The binding is released
 * in onDestroy.
 */
package com.prinerex.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.R;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.config.PaymentButtonIntent;
import com.paypal.checkout.config.SettingsConfig;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

import javax.inject.Inject;

import app.binding.PaymentPaypalBinding;
import app.core.ImageLoader;
import config.AppConfig;
import helpers.ActivityHelper;
import model.PlanItem;

public class PaymentPaypal extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appSettings;

    public PaymentPaypalBinding binding;
    public LoginViewModel viewModel;
    public PlanItem payment;
    /**
     * Passed as the flags argument of ImageLoader.setupWindow.
     */
    public final static int defaultFlags = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this);

        binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        payment = getIntent().getParcelableExtra("payment");

        // setConfig runs only when the client id and the currency are both non-null and non-empty.
        // Otherwise it is skipped, but the button is still set up and clicked below.
        if(appSettings.getSettings().getPaypalClientId() != null && !appSettings.getSettings().getPaypalClientId().isEmpty()
                && appSettings.getSettings().getPaypalCurrency() != null && !appSettings.getSettings().getPaypalCurrency().isEmpty()){
            PayPalCheckout.setConfig(new CheckoutConfig(
                    getApplication(),
                    appSettings.getSettings().getPaypalClientId(),
                    Environment.SANDBOX,
                    CurrencyCode.valueOf(appSettings.getSettings().getPaypalCurrency()),
                    UserAction.PAY_NOW,
                    PaymentButtonIntent.CAPTURE,
                    new SettingsConfig(true,false),
                    String.format("%s://paypalpay", "com.prinerex")
            ));
        }

        ImageLoader.setupWindow(this,true, defaultFlags);
        ImageLoader.applyLanguage(this);

        // The listeners must be attached before the click below, or the approval and error results
        // would have no handler.
        binding.payPalButton.setup(
                new listeners.PayPalApproveListener(this),
                new listeners.PayPalErrorListener(this)
        );

        // The click starts checkout as soon as the screen is created.
        binding.payPalButton.performClick();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
