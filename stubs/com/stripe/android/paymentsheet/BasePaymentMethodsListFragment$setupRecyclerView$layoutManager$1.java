// Stand-in for the Stripe Android SDK's list layout manager of BasePaymentMethodsListFragment (library internals, compiler-made name).
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
