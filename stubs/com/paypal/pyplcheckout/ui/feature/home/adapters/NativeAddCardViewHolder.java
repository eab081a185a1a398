// Stand-in for the PayPal checkout SDK's NativeAddCardViewHolder (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class NativeAddCardViewHolder {
    public static void c(NativeAddCardViewHolder holder, CardUiModel.AddCardUiModel.Native model, View view) {
    }
}
