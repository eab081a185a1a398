/*
 * DetailsHolder.counter, a static int starting at 0, is all that can be used, since both
 * constructors are private.
 */
package details;

/**
 * A details list under the name some ad callbacks read its row count from.
 */
public final class DetailsAdapter {
    private DetailsAdapter() {
    }

    public static final class DetailsHolder {
        public static int counter;

        private DetailsHolder() {
        }
    }
}
