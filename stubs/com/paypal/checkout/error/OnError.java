// Stand-in for the PayPal checkout SDK's OnError: told when checkout ended without an approval.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
