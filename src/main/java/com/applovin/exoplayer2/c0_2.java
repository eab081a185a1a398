package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import functions.ValueConsumer;

/**
 * Merged lambdas; kind selects which one runs. Kind 0 is the end of the Google sign-out started by
 * the home screen's sign-out (app/ui/callbacks/LogoutClickListener 2), which goes on without
 * waiting for it; 7 is the error callback of the player's list load (appodeal a_2 7), which only
 * logs; 8 and 9 are the end of an Appnext rewarded video (app/ui/dialogs/ChoiceClickListener2,
 * app/ui/callbacks2/AdProviderClickListener), whose reward comes through the ad's close callback.
 */
public final class c0_2 implements OnCompleteListener, OnVideoEnded, ValueConsumer {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        dt.a_2.a.b("Google sign-out done (kind %d)", kind);
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        dt.a_2.a.b("Load failed: %s", error.getMessage());
    }

    @Override
    public void videoEnded() {
        dt.a_2.a.b("Rewarded video ended (kind %d)", kind);
    }
}
