// Stand-in for the PayPal checkout SDK's UserAction: what the buyer's final button does.
package com.paypal.checkout.createorder;

public enum UserAction {
    /**
     * Only PAY_NOW exists here; the SDK also offers CONTINUE.
     */
    PAY_NOW
}
