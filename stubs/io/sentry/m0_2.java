// Stand-in for a Sentry Android SDK source of a value read on a background thread (shrunk name); nothing here creates one.
package io.sentry;

import java.io.IOException;

public class m0_2 {
    /** The value; there is none without Sentry running. */
    public Object z() throws IOException {
        return null;
    }
}
