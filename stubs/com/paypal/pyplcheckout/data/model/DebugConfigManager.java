// Stand-in for the PayPal checkout SDK's DebugConfigManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void a(Progression p0, SDKInterceptFinishListener p1) {
    }
}
