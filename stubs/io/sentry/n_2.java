// Stand-in for the Sentry Android SDK's envelope sender (shrunk name): crash reporting does nothing here.
package io.sentry;

import java.io.File;

public class n_2 {
    /** The sender's logger. */
    public final ILogger e = ILogger.NO_OP;

    /** The library's callback for a cached envelope file; nothing is sent. */
    public static void d(n_2 sender, File file, io.sentry.hints.f_2 hint) {
    }
}
