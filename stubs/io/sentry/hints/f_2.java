// Stand-in for the Sentry Android SDK's retryable hint (shrunk name): marks whether a send is retried.
package io.sentry.hints;

public interface f_2 {
    void c(boolean retry);
}
