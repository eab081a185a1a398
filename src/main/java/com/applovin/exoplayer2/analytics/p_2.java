/*
 * Logs through dt.a_2.a.b with kind as the format argument, so kind 13 gives "Toast not shown
 * (kind 13)"; nothing further is done with the toast.
 */
package com.applovin.exoplayer2.analytics;

import android.widget.Toast;

import compat.SnackbarCompat;

/**
 * Merged lambdas; kind selects which one runs. Kind 13 is the "subscription ended" toast's
 * bad-token callback (app/settings2/PlansObserver): a toast that could not be shown is only
 * logged.
 */
public final class p_2 implements SnackbarCompat.BadTokenListener {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        dt.a_2.a.b("Toast not shown (kind %d)", kind);
    }
}
