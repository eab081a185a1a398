// Stand-in for Firebase Cloud Messaging's EnhancedIntentService (library internals): nothing here starts it.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class EnhancedIntentService {
    /** The library's step that handles an intent and completes its task; there is no message to handle. */
    public static void b(EnhancedIntentService service, Intent intent, TaskCompletionSource<?> done) {
        done.trySetResult(null);
    }
}
