// Stand-in for the PayPal checkout SDK's AddressBookAdapter (library internals): only the nested types and the row click the app's merged callbacks name.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class AddressBookAdapter {
    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter pressed,
                             ItemViewHolder holder, View view) {
        }
    }
}
