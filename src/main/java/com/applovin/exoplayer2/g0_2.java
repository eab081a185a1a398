/*
 * Two unrelated callbacks share one class: a toast's bad-token hook that only logs, and a
 * download-listener action that reports a change.
 */
package com.applovin.exoplayer2;

import android.widget.Toast;

import compat.SnackbarCompat;

/**
 * Merged lambdas; kind selects which one runs. Kind 6 is the "subscription ended" toast's
 * bad-token callback (app/settings2/CreditObserver): a toast that could not be shown is only
 * logged. Kind 4 tells a download listener that the downloads changed (after a record could not
 * be read, com.applovin.exoplayer2.a.r_2).
 */
public final class g0_2 implements SnackbarCompat.BadTokenListener, app.download.DownloadRepository.ListenerAction {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        // Logs the kind and drops the toast; nothing tries to show it again.
        dt.a_2.a.b("Toast not shown (kind %d)", kind);
    }

    @Override
    public void apply(download.DownloadListener listener) {
        // Ignores kind, so every instance just calls onChanged on the listener it is given.
        listener.onChanged();
    }
}
