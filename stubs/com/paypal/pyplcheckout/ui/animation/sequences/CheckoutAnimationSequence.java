// Stand-in for the PayPal checkout SDK's CheckoutAnimationSequence (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
    public static void c(CheckoutAnimationSequence sequence) {
    }
}
