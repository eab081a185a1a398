// Stand-in for the Sentry Android SDK's transaction (shrunk name): a named span.
package io.sentry;

public interface f0_2 extends e0_2 {
    String getName();
}
