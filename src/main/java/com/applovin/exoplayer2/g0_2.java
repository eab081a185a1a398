package com.applovin.exoplayer2;

import android.widget.Toast;

import compat.SnackbarCompat;

/**
 * Merged lambdas; kind selects which one runs. Kind 6 is the "subscription ended" toast's
 * bad-token callback (app/settings2/CreditObserver): a toast that could not be shown is only
 * logged.
 */
public final class g0_2 implements SnackbarCompat.BadTokenListener {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        dt.a_2.a.b("Toast not shown (kind %d)", kind);
    }
}
