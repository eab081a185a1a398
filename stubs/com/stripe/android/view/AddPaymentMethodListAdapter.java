// Stand-in for the Stripe Android SDK's AddPaymentMethodListAdapter (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import android.view.View;

public class AddPaymentMethodListAdapter {
    public static void c(AddPaymentMethodListAdapter adapter, Object viewHolder, View view) {
    }
}
