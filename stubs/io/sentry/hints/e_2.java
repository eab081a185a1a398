// Stand-in for the Sentry Android SDK's resettable hint (shrunk name).
package io.sentry.hints;

public interface e_2 {
    void reset();
}
