// Stand-in for the PayPal checkout SDK's ShippingUtils (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.addshipping;

public class ShippingUtils {
    /** The library's step run with an app action; the action belongs to another helper's stand-in, so it is taken as an Object. */
    public static void a(Object action) {
    }
}
