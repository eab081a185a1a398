// Stand-in for the PayPal checkout SDK's OfferViewHolder (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class OfferViewHolder {
    public static void c(OfferViewHolder p0, CardUiModel.OfferCardUiModel p1, View p2) {
    }
}
