/*
 * Keeps only a static counter in StreamHolder; neither class can be instantiated, so the one
 * counter is shared across the process.
 */
package app.ui.callbacks2;

/**
 * A live channel list under the name some ad callbacks read its row count from.
 */
public final class StreamListAdapter {
    private StreamListAdapter() {
    }

    public static final class StreamHolder {
        public static int counter;

        private StreamHolder() {
        }
    }
}
