// Stand-in for the PayPal checkout SDK's Environment: which PayPal service checkout talks to.
package com.paypal.checkout.config;

public enum Environment {
    /**
     * Only SANDBOX exists here; the SDK's enum also has LIVE.
     */
    SANDBOX
}
