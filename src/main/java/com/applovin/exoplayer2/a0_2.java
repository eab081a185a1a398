/*
 * Both callbacks only log through dt.a_2.a.b, tagging the message with kind, so nothing else
 * happens when a toast fails or a rewarded video ends. The class is not final, and b0_2 extends it
 * to use other kinds.
 */
package com.applovin.exoplayer2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnVideoEnded;

import compat.SnackbarCompat;

/**
 * Merged lambdas; kind selects which one runs. Kind 9 is the "subscription ended" toast's
 * bad-token callback (app/ui/callbacks/PlansObserver): a toast that could not be shown is only
 * logged. Kind 12 is the end of an Appnext rewarded video (app/ui/callbacks2/AdPlaybackClickListener),
 * whose reward comes through the ad's close callback. b0_2 is the same for its callers' kinds.
 */
public class a0_2 implements SnackbarCompat.BadTokenListener, OnVideoEnded {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        dt.a_2.a.b("Toast not shown (kind %d)", kind);
    }

    @Override
    public void videoEnded() {
        // The video's end unlocks nothing here.
        dt.a_2.a.b("Rewarded video ended (kind %d)", kind);
    }
}
