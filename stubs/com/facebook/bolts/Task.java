// Stand-in for the Facebook SDK's bolts Task (library internals): only the posted step the app's merged callbacks name.
package com.facebook.bolts;

import java.util.concurrent.ScheduledFuture;

public class Task {
    public static final class Companion {
        /** The library's cancellation of a delayed task; no bolts task runs here. */
        public static void a(ScheduledFuture<?> future, TaskCompletionSource<?> source) {
        }
    }
}
