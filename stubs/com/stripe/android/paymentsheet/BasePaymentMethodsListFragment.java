// Stand-in for the Stripe Android SDK's BasePaymentMethodsListFragment (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {
    public static void m(BasePaymentMethodsListFragment fragment, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean value) {
    }
}
