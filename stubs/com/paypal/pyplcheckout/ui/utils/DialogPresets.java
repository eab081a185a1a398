// Stand-in for the PayPal checkout SDK's DialogPresets (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.utils;

public class DialogPresets {
    public static void a(DialogMaker p0) {
    }

    public static void c(Object function, DialogMaker dialogMaker) {
    }
}
