// Stand-in for the PayPal checkout SDK's AdapterItemClickListener (library internals): the callback the app's merged listeners implement.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
