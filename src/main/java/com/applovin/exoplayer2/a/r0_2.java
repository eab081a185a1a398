package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Outlined dialog code shared by many callers.
 */
public final class r0_2 {
    private r0_2() {
    }

    /**
     * Makes the close view dismiss the dialog, shows the dialog and applies the window attributes.
     * (The number picks the caller's close listener case; each of them dismisses.)
     */
    public static void f(Dialog dialog, int closeCase, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
