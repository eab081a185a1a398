// Stand-in for the Sentry Android SDK's SentryOptions (shrunk name): only its logger, which logs nothing.
package io.sentry;

public class o2_2 {
    public ILogger getLogger() {
        return ILogger.NO_OP;
    }
}
