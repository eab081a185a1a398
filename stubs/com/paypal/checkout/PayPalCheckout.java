// Stand-in for the PayPal checkout SDK's PayPalCheckout: holds the checkout configuration. No PayPal account can
// approve anything here, so checkout fails unless a test approves the next one (approveNextCheckout).
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    private static CheckoutConfig config;
    private static String approvedOrderId;
    private static String approvedPayerId;

    private PayPalCheckout() {
    }

    public static synchronized void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static synchronized CheckoutConfig getConfig() {
        return config;
    }

    /** For a test: the next checkout is approved as this order by this payer. */
    public static synchronized void approveNextCheckout(String orderId, String payerId) {
        approvedOrderId = orderId;
        approvedPayerId = payerId;
    }

    /** The approved order id and payer id of this checkout, or null when it is not approved; one use. */
    public static synchronized String[] takeApproval() {
        if (approvedOrderId == null) {
            return null;
        }
        String[] approval = {approvedOrderId, approvedPayerId};
        approvedOrderId = null;
        approvedPayerId = null;
        return approval;
    }
}
