// Stand-in for the PayPal checkout SDK's CryptoCurrencyQuoteCallback (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    public static void a(CryptoCurrencyQuoteCallback callback, Exception error) {
    }

    public static void c(Exception error) {
    }
}
