// Stand-in for the PayPal checkout SDK's MainPaysheetViewModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel {
    public static void B(Events p0, Status p1) {
    }

    public static void q(Events p0, Status p1) {
    }
}
