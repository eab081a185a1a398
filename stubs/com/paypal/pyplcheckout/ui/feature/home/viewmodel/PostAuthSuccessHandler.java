// Stand-in for the PayPal checkout SDK's PostAuthSuccessHandler (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
    public static void a(PostAuthSuccessHandler p0) {
    }
}
