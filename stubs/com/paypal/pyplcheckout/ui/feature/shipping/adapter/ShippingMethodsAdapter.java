// Stand-in for the PayPal checkout SDK's ShippingMethodsAdapter (library internals): only the nested types and the row click the app's merged callbacks name.
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

import android.view.View;

public class ShippingMethodsAdapter {
    public interface ShippingMethodsAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(ShippingMethodsAdapterClickListener listener, ShippingMethodsAdapter adapter, ItemViewHolder holder,
                             View view) {
        }
    }
}
