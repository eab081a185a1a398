// Stand-in for the Sentry Android SDK's hint utilities (shrunk name): only the nested hint callback.
package io.sentry.util;

public final class c_2 {
    private c_2() {
    }

    /** Called with a hint of the expected type. */
    public interface a_2<T> {
        void accept(T hint);
    }
}
