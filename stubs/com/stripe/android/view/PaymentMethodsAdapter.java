// Stand-in for the Stripe Android SDK's PaymentMethodsAdapter (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.view;

import android.view.View;

public class PaymentMethodsAdapter {
    public static class ViewHolder {
        public static class PaymentMethodViewHolder extends ViewHolder {
        }
    }

    public static void d(PaymentMethodsAdapter p0, View p1) {
    }

    public static void f(PaymentMethodsAdapter p0, View p1) {
    }

    /** The library's accessibility action on a saved method's row: not handled here. */
    public static boolean e(PaymentMethodsAdapter adapter, PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder holder, View view, Object arguments) {
        return false;
    }

    public static void g(PaymentMethodsAdapter adapter, Object viewHolder, View view) {
    }
}
