/*
 * Has two separate roles: an instance is an OnCompleteListener that does nothing, and the static f
 * finishes a dialog built with q0_2 by wiring its close view, showing it and then applying params.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Outlined dialog code shared by many callers; an instance is the sign-out's Google sign-out
 * completion (app/ui/callbacks/StreamingClickListener), which has nothing left to do.
 */
public final class r0_2 implements OnCompleteListener<Void> {
    public r0_2() {
    }

    @Override
    public void onComplete(Task<Void> task) {
    }

    /**
     * Makes the close view dismiss the dialog, shows the dialog and applies the window attributes.
     * (The number picks the caller's close listener case; each of them dismisses.)
     */
    public static void f(Dialog dialog, int closeCase, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The params are applied after show, so they are set on the window as displayed.
        dialog.getWindow().setAttributes(params);
    }
}
