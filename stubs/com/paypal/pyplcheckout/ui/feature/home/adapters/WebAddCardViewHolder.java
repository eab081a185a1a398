// Stand-in for the PayPal checkout SDK's WebAddCardViewHolder (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class WebAddCardViewHolder {
    public static void c(WebAddCardViewHolder holder, CardUiModel.AddCardUiModel.Web model, View view) {
    }
}
