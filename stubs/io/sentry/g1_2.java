// Stand-in for the Sentry Android SDK's outbox sender (shrunk name): crash reporting does nothing here.
package io.sentry;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class g1_2 {
    /** The charset of envelope files. */
    public static final Charset g = StandardCharsets.UTF_8;

    /** The library's callback for an outbox file; nothing is sent. */
    public static void d(g1_2 sender, File file, io.sentry.hints.f_2 hint) {
    }
}
