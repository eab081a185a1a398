// Stand-in for the Sentry Android SDK's span (shrunk name): whether it finished, and finishing it.
package io.sentry;

public interface e0_2 {
    /** Whether the span has finished. */
    boolean a();

    void finish();
}
