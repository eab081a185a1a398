// Stand-in for the PayPal checkout SDK's SettingsConfig: logging and debug flags of checkout.
package com.paypal.checkout.config;

public final class SettingsConfig {
    private final boolean loggingEnabled;
    private final boolean showWebCheckout;

    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
        this.loggingEnabled = loggingEnabled;
        this.showWebCheckout = showWebCheckout;
    }
}
