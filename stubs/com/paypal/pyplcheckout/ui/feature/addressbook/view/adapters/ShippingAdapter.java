// Stand-in for the PayPal checkout SDK's ShippingAdapter (library internals): only the nested types and the row click the app's merged callbacks name.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class ShippingAdapter {
    public interface ShippingAdapterClickListener {
    }

    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder,
                             CountryAdapterClickListener countryListener, View view) {
        }
    }
}
