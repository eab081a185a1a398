// Stand-in for the PayPal checkout SDK's Approval: the approved order.
package com.paypal.checkout.approve;

public final class Approval {
    private final ApprovalData data;

    public Approval(ApprovalData data) {
        this.data = data;
    }

    public ApprovalData getData() {
        return data;
    }
}
