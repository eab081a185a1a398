// Stand-in for the PayPal checkout SDK's analytics constants (library internals): only the nested types the app's merged callbacks cast to.
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    private PEnums() {
    }

    public enum TransitionName {
    }

    public enum EventCode {
    }
}
