// Stand-in for the Stripe Android SDK's ShippingMethodAdapter (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static class ShippingMethodViewHolder {
    }

    public static void c(ShippingMethodAdapter p0, ShippingMethodViewHolder p1, View p2) {
    }
}
