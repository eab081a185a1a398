// Stand-in for the Stripe Android SDK's InformationZoneView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    public static void b(InformationZoneView p0, View p1) {
    }

    public static void c(InformationZoneView p0, View p1) {
    }
}
