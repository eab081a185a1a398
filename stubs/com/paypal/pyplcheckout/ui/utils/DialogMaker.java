// Stand-in for the PayPal checkout SDK's DialogMaker (library internals): its button callbacks and the static
// click callbacks the app's merged listeners name; nothing here shows its dialogs.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }

    public static void m(DialogMaker maker, TextView textView, ProgressBar progressBar, View view) {
    }

    public static void n(DialogMaker maker, RadioButton first, RadioButton second, RadioButton third, int index, View view) {
    }

    public static void o(DialogMaker maker, View view) {
    }
}
