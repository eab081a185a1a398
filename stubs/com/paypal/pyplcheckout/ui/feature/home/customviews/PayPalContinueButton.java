// Stand-in for the PayPal checkout SDK's PayPalContinueButton (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalContinueButton {
    public static void b(PEnums.TransitionName p0, String p1, DialogMaker p2) {
    }

    public static void c(PayPalContinueButton p0, Boolean p1) {
    }

    public static void a(PEnums.TransitionName transitionName, String first, String second, Object callback, View view) {
    }
}
