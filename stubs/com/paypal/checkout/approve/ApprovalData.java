// Stand-in for the PayPal checkout SDK's ApprovalData: the ids of an approved order.
package com.paypal.checkout.approve;

public final class ApprovalData {
    private final String orderId;
    private final String payerId;

    public ApprovalData(String orderId, String payerId) {
        this.orderId = orderId;
        this.payerId = payerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayerId() {
        return payerId;
    }
}
