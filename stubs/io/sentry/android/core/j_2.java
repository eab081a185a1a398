// Stand-in for a Sentry Android SDK integration (shrunk name) that keeps a span it starts from a transaction.
package io.sentry.android.core;

import io.sentry.e0_2;
import io.sentry.f0_2;

public class j_2 {
    /** The span started last. */
    public e0_2 e;

    /** Starts a child span of the transaction; with crash reporting off there is none. */
    public e0_2 c(f0_2 transaction, boolean bindToScope) {
        return null;
    }
}
