// Stand-in for the PayPal checkout SDK's SingleLiveEvent (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;

public class SingleLiveEvent {
    public static void a(SingleLiveEvent p0, LifecycleOwner p1, Object p2) {
    }

    public static void b(SingleLiveEvent p0, Object p1) {
    }
}
