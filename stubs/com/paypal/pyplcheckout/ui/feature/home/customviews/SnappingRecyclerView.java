// Stand-in for the PayPal checkout SDK's SnappingRecyclerView (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public interface OnViewDismissedListener {
        void onDismissed(View view, int position);
    }
}
