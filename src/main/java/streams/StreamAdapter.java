/*
 * Carries no instances; TYPE is a mutable static int, shared by all readers and 0 until assigned.
 */
package streams;

/**
 * A stream list under the name some ad callbacks read its row type from.
 */
public final class StreamAdapter {
    private StreamAdapter() {
    }

    public static final class StreamHolder {
        public static int TYPE;

        private StreamHolder() {
        }
    }
}
