// Stand-in for the Stripe Android SDK's BaseSheetActivity (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public class BaseSheetActivity {
    public static void A(BaseSheetActivity p0, View p1) {
    }

    public static void n(BaseSheetActivity p0, Boolean p1) {
    }

    public static void q(BaseSheetActivity p0, Boolean p1) {
    }

    public static void u(BaseSheetActivity p0, Boolean p1) {
    }

    public static void v(BaseSheetActivity p0, View p1) {
    }

    public static void x(PrimaryButton.UIState p0, View p1) {
    }
}
