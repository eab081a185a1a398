// Stand-in for the Sentry Android SDK's logger (its shrunk log methods): crash reporting does nothing here, so nothing is logged.
package io.sentry;

public interface ILogger {
    /** Logs a message at a level. */
    void c(n2_2 level, String message, Object... args);

    /** Logs a message with a throwable at a level. */
    void a(n2_2 level, Throwable throwable, String message, Object... args);

    ILogger NO_OP = new ILogger() {
        @Override
        public void c(n2_2 level, String message, Object... args) {
        }

        @Override
        public void a(n2_2 level, Throwable throwable, String message, Object... args) {
        }
    };
}
