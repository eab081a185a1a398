// Stand-in for the PayPal checkout SDK's FundingOptionViewHolder (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class FundingOptionViewHolder {
    public static void c(FundingOptionViewHolder p0, CardUiModel.PaymentSourceUiModel p1, View p2) {
    }

    public static void d(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, Object selectionHandler, View view) {
    }
}
