// Stand-in for Firebase Cloud Messaging's FcmBroadcastProcessor (library internals): there is no messaging service to hand a broadcast to.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FcmBroadcastProcessor {
    /** The lock of the service connection. */
    public static final Object c = new Object();

    /** Hands the broadcast to the messaging service; none exists here. */
    public static Task<Integer> b(Context context, Intent intent) {
        return Tasks.forException(new IllegalStateException("No messaging service to bind to"));
    }
}
