package com.applovin.exoplayer2;

import android.widget.Toast;

import compat.SnackbarCompat;

/**
 * Merged lambdas; kind selects which one runs. Kind 9 is the "subscription ended" toast's
 * bad-token callback (app/ui/callbacks/PlansObserver): a toast that could not be shown is only
 * logged.
 */
public final class a0_2 implements SnackbarCompat.BadTokenListener {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        dt.a_2.a.b("Toast not shown (kind %d)", kind);
    }
}
