// Stand-in for the PayPal checkout SDK's SelectedListener (library internals): the callback the app's merged listeners implement.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {
    void onTaskCompleted(CardUiModel cardUiModel);
}
