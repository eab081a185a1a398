// Stand-in for the Sentry Android SDK's gesture listener (shrunk name): its options and active transaction.
package io.sentry.android.core.internal.gestures;

import io.sentry.f0_2;
import io.sentry.o2_2;

public class c_2 {
    public o2_2 e;
    /** The transaction of the current gesture, or null. */
    public f0_2 g;
}
