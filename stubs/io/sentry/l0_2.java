// Stand-in for the Sentry Android SDK class (shrunk name) whose nested callback the app's merged listeners implement.
package io.sentry;

import java.io.IOException;

public class l0_2 {
    /** A value computed on demand. */
    public interface b_2 {
        Object f() throws IOException;
    }
}
