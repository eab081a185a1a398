// Stand-in for the PayPal checkout SDK's CancelViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.cancel;

public class CancelViewModel {
    public static class State {
    }
}
