/*
 * Every callback only logs. accept writes the value's text as an error, while onComplete and
 * videoEnded write a message tagged with kind. Each method logs the same way for every kind it is
 * built with.
 */
package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 0 is the end of the Google sign-out started by the home screen's sign-out
 * (app/ui/callbacks/LogoutClickListener 2), which goes on without waiting for it. Kind 7: a download
 * page could not load its downloads; the error is logged. Kinds 8 and 9 are the end of an Appnext
 * rewarded video (app/ui/dialogs/ChoiceClickListener2, app/ui/callbacks2/AdProviderClickListener),
 * whose reward comes through the ad's close callback.
 */
public final class c0_2 implements functions.ValueConsumer<Object>, OnCompleteListener, OnVideoEnded {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The value is concatenated into the message, so a Throwable prints through its toString
        // and null prints as "null".
        dt.a_2.a.e("Loading the downloads failed: " + value);
    }

    @Override
    public void onComplete(Task task) {
        // The task is not inspected, so a successful and a failed sign-out are logged the same
        // way.
        dt.a_2.a.b("Google sign-out done (kind %d)", kind);
    }

    @Override
    public void videoEnded() {
        dt.a_2.a.b("Rewarded video ended (kind %d)", kind);
    }
}
