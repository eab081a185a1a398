// Stand-in for the PayPal checkout SDK's CheckoutConfig: the client id, environment, currency and return URL of checkout.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

/**
 * Fields stay package-private with no getters here, unlike the SDK's CheckoutConfig, which exposes
 * its settings as readable properties.
 */
public final class CheckoutConfig {
    final Application application;
    final String clientId;
    final Environment environment;
    final CurrencyCode currencyCode;
    final UserAction userAction;
    final PaymentButtonIntent paymentButtonIntent;
    final SettingsConfig settingsConfig;
    final String returnUrl;

    public CheckoutConfig(Application application, String clientId, Environment environment, CurrencyCode currencyCode,
                          UserAction userAction, PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig,
                          String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
        this.returnUrl = returnUrl;
    }
}
