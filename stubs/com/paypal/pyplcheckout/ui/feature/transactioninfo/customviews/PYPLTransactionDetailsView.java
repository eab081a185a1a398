// Stand-in for the PayPal checkout SDK's PYPLTransactionDetailsView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.view.View;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView p0, TransactionDetails p1) {
    }

    public static void b(PYPLTransactionDetailsView p0, View p1) {
    }
}
