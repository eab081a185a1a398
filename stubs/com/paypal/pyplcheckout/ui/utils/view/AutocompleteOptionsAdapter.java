// Stand-in for the PayPal checkout SDK's AutocompleteOptionsAdapter (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;

import com.paypal.pyplcheckout.ui.common.AutocompleteOption;

public class AutocompleteOptionsAdapter {
    public static void a(AutocompleteOption p0, View p1) {
    }
}
