// Stand-in for the Sentry Android SDK's activity lifecycle integration (shrunk name): only its options.
package io.sentry.android.core;

import io.sentry.o2_2;

public class d_2 {
    public o2_2 f;
}
